package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.launcher.LauncherFragment;

/**
 * Screen for the launcher; c() always creates a new LauncherFragment.
 */
public final class LauncherScreen extends h.a.a.h.a.b_2 {
    @Override
    public Fragment c() {
        return new LauncherFragment();
    }
}
