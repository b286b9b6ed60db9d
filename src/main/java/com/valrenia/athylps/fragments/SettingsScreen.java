package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.settings.SettingsFragment;

/**
 * Screen for the settings page; getFragment() always creates a new SettingsFragment.
 */
public final class SettingsScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return new SettingsFragment();
    }
}
