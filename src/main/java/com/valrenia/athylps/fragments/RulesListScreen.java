package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.rules.list.RulesListFragment;

/**
 * Screen for the rules list; getFragment() always creates a new RulesListFragment.
 */
public final class RulesListScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return new RulesListFragment();
    }
}
