package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.rules.RulesFragment;

/**
 * Screen for the rules page; getFragment() always creates a new RulesFragment.
 */
public final class RulesScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return new RulesFragment();
    }
}
