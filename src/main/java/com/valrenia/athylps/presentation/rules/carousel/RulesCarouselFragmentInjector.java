package com.valrenia.athylps.presentation.rules.carousel;

/**
 * Static setter for RulesCarouselFragment.presenter, used to set it from outside the fragment
 * class.
 */
public final class RulesCarouselFragmentInjector {
    /**
     * Writes the field getPresenter reads; until then, getPresenter throws.
     */
    public static void injectPresenter(RulesCarouselFragment fragment, RulesCarouselPresenter presenter) {
        fragment.presenter = presenter;
    }
}
