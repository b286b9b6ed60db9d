/*
 * Tells the Moxy framework how to supply and attach the fragment's single presenter.
 * getPresenterFields returns one field binding. Its providePresenter asks the fragment for the
 * presenter, and its bind writes the presenter Moxy hands back into the fragment's public
 * presenter field.
 */
package com.valrenia.athylps.presentation.exercises.statistics;

import moxy.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class StatisticFragment$$PresentersBinder extends moxy.PresenterBinder<StatisticFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super StatisticFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super StatisticFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends moxy.presenter.PresenterField<StatisticFragment> {
        public PresenterBinding() {
            // Registers the field under the label presenter with StatisticPresenter as its class,
            // leaving the second argument null.
            super("presenter", null, StatisticPresenter.class);
        }

        @Override
        public void bind(StatisticFragment target, MvpPresenter presenter) {
            target.presenter = (StatisticPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StatisticFragment target) {
            // Returns whatever presenter was injected into the fragment beforehand; if none was,
            // the fragment's getter throws.
            return target.providePresenter();
        }
    }
}
