package com.valrenia.athylps.presentation.rules.carousel;

public final class RulesCarouselPresenterInjector {
    /**
     * Writes the field getPresenter reads; until then, getPresenter reaches k.p.
     */
    public static void setPresenter(RulesCarouselFragment obj, RulesCarouselPresenter presenter) {
        obj.presenter = presenter;
    }
}
