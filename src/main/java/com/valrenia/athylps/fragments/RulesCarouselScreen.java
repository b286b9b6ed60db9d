package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.rules.carousel.RulesCarouselFragment;

/**
 * Screen for the rules carousel; the index is stored once and passed on each getFragment() call.
 */
public final class RulesCarouselScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final int index;

    public RulesCarouselScreen(int index) {
        this.index = index;
    }

    @Override
    public Fragment getFragment() {
        // Each call creates a fresh fragment for this index.
        return RulesCarouselFragment.Companion.newInstance(index);
    }
}
