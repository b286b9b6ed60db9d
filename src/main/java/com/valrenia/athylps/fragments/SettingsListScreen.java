package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.settings.list.SettingsListFragment;

/**
 * Screen for the settings list; getFragment() always creates a new SettingsListFragment.
 */
public final class SettingsListScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return new SettingsListFragment();
    }
}
