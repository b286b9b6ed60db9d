package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.combinations.carousel.CombinationsCarouselFragment;

/**
 * Screen for the combinations carousel; the index is stored once and passed on each c() call.
 */
public final class CombinationsCarouselScreen extends h.a.a.h.a.b_2 {
    private final int index;

    public CombinationsCarouselScreen(int index) {
        this.index = index;
    }

    @Override
    public Fragment c() {
        // A new fragment is built on every call, always with the same index.
        return CombinationsCarouselFragment.FACTORY.newInstance(index);
    }
}
