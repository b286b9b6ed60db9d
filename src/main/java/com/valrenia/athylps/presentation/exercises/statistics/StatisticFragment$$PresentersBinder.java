package com.valrenia.athylps.presentation.exercises.statistics;

import b.a.a.h_2;
import b.a.a.o.a_2;
import b.a.a.o.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the fragment's presenter field so it is created with local scope and assigned back
 * into the fragment.
 */
public class StatisticPresenterProvider extends b.a.a.k<StatisticFragment> {
    @Override
    public List<a_2<StatisticFragment>> a() {
        List<a_2<StatisticFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterField());
        return presenters;
    }

    public class PresenterField extends a_2<StatisticFragment> {
        public PresenterField() {
            super("presenter", b_2.LOCAL, null, StatisticPresenter.class);
        }

        @Override
        public void a(StatisticFragment target, h_2 presenter) {
            // The field is public so this provider and the injector can assign it directly.
            target.presenter = (StatisticPresenter) presenter;
        }

        @Override
        public h_2<?> e(StatisticFragment target) {
            // Presenter creation is delegated to the fragment, which returns its injected
            // instance.
            return target.providePresenter();
        }
    }
}
