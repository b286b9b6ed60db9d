package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.combinations.list.CombinationsListFragment;

/**
 * Screen for the combinations list; every getFragment() call returns a new CombinationsListFragment
 * instance.
 */
public final class CombinationsListScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return new CombinationsListFragment();
    }
}
