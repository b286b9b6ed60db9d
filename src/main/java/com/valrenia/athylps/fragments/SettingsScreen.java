package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.settings.SettingsFragment;

/**
 * Screen for the settings page; c() always creates a new SettingsFragment.
 */
public final class SettingsScreen extends h.a.a.h.a.b_2 {
    @Override
    public Fragment c() {
        return new SettingsFragment();
    }
}
