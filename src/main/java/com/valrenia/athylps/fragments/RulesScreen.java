package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.rules.RulesFragment;

/**
 * Screen for the rules page; c() always creates a new RulesFragment.
 */
public final class RulesScreen extends h.a.a.h.a.b_2 {
    @Override
    public Fragment c() {
        return new RulesFragment();
    }
}
