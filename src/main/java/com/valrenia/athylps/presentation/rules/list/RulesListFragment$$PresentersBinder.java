/*
 * Tells Moxy how to fill RulesListFragment's presenter field. The single PresenterField it lists
 * asks the fragment for the presenter it already holds, and writes back into fragment.presenter
 * whatever presenter Moxy then hands it.
 */
package com.valrenia.athylps.presentation.rules.list;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class RulesListFragment$$PresentersBinder extends PresenterBinder<RulesListFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super RulesListFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super RulesListFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends moxy.presenter.PresenterField<RulesListFragment> {

        @Override
        public void bind(RulesListFragment fragment, MvpPresenter presenter) {
            // The cast fails unless Moxy passes a RulesListPresenter.
            fragment.presenter = (RulesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RulesListFragment fragment) {
            // Returns whatever the fragment currently holds, so the injector must have set
            // fragment.presenter before Moxy asks for it.
            return fragment.getPresenterForBinding();
        }


        public PresenterBinding() {
            super("presenter", null, RulesListPresenter.class);
        }
    }
}
