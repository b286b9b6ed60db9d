package com.valrenia.athylps.presentation.rules.carousel;

import b.a.a.h_2;
import b.a.a.k;
import b.a.a.o.a_2;
import b.a.a.o.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one field binder, for RulesCarouselFragment.presenter.
 */
public class RulesCarouselPresenterBinder extends k<RulesCarouselFragment> {
    public RulesCarouselPresenterBinder() {
    }

    @Override
    public List<a_2<RulesCarouselFragment>> a() {
        List<a_2<RulesCarouselFragment>> list = new ArrayList(1);
        list.add(new PresenterFieldBinder());
        return list;
    }

    public class PresenterFieldBinder extends a_2<RulesCarouselFragment> {
        public PresenterFieldBinder() {
            // Field name and class must match the public presenter field that a writes.
            super("presenter", b_2.LOCAL, null, RulesCarouselPresenter.class);
        }

        @Override
        public void a(RulesCarouselFragment fragment, h_2 presenter) {
            // Throws ClassCastException unless the given presenter is a RulesCarouselPresenter.
            fragment.presenter = (RulesCarouselPresenter)presenter;
        }

        @Override
        public h_2<?> e(RulesCarouselFragment fragment) {
            // Goes through getPresenter, so the field must already be set.
            return fragment.providePresenter();
        }
    }
}
