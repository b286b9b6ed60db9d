/*
 * Writes the supplied CarouselPresenter straight into the carousel fragment's public field, which
 * getPresenter and the Moxy binder then read.
 */
package com.valrenia.athylps.presentation.combinations.carousel;

public final class CombinationsCarouselFragmentInjector {
    public static final void injectPresenter(CombinationsCarouselFragment combinationsCarouselFragment,
                                          CarouselPresenter carouselPresenter) {
        combinationsCarouselFragment.presenter = carouselPresenter;
    }
}
