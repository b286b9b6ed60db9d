package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.combinations.carousel.CombinationsCarouselFragment;

/**
 * Screen for the combinations carousel; the index is stored once and passed on each getFragment() call.
 */
public final class CombinationsCarouselScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final int index;

    public CombinationsCarouselScreen(int index) {
        this.index = index;
    }

    @Override
    public Fragment getFragment() {
        // A new fragment is built on every call, always with the same index.
        return CombinationsCarouselFragment.FACTORY.newInstance(index);
    }
}
