package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.mainmenu.MainMenuFragment;

/**
 * Screen for the main menu; getFragment() always creates a new MainMenuFragment.
 */
public final class MainMenuScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return new MainMenuFragment();
    }
}
