package com.valrenia.athylps.presentation.rules.carousel;

public final class RulesCarouselFragmentInjector {
    /**
     * Writes the field getPresenter reads; until then, getPresenter reaches k.p.
     */
    public static void injectPresenter(RulesCarouselFragment obj, RulesCarouselPresenter presenter) {
        obj.presenter = presenter;
    }
}
