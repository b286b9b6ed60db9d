package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.rules.list.RulesListFragment;

/**
 * Screen for the rules list; c() always creates a new RulesListFragment.
 */
public final class RulesListScreen extends h.a.a.h.a.b_2 {
    @Override
    public Fragment c() {
        return new RulesListFragment();
    }
}
