package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.mainmenu.MainMenuFragment;

/**
 * Screen for the main menu; c() always creates a new MainMenuFragment.
 */
public final class MainMenuScreen extends h.a.a.h.a.b_2 {
    @Override
    public Fragment c() {
        return new MainMenuFragment();
    }
}
