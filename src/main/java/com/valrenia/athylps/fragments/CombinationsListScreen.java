package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.combinations.list.CombinationsListFragment;

/**
 * Screen for the combinations list; every c() call returns a new CombinationsListFragment
 * instance.
 */
public final class CombinationsListScreen extends h.a.a.h.a.b_2 {
    @Override
    public Fragment c() {
        return new CombinationsListFragment();
    }
}
