package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.launcher.LauncherFragment;

/**
 * Screen for the launcher; getFragment() always creates a new LauncherFragment.
 */
public final class LauncherScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return new LauncherFragment();
    }
}
