package com.valrenia.athylps.presentation.rules.carousel;

import b.a.a.j;
import b.a.a.n;
import b.a.a.p.a_2;

public class RulesCarouselBinderProvider extends n {
    public RulesCarouselBinderProvider() {
    }

    /**
     * Returns a new RulesCarouselViewState on every call; none is shared.
     */
    @Override
    public a_2<? extends j> a() {
        return new RulesCarouselViewState();
    }
}
