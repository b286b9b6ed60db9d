package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.combinations.CombinationsFragment;

/**
 * Screen for the combinations page; getFragment() takes no arguments and always creates a new fragment.
 */
public final class CombinationsScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return new CombinationsFragment();
    }
}
