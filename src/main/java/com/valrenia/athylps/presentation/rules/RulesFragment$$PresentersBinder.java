/*
 * Lets Moxy fill RulesFragment's presenter field through one PresenterInjection: providePresenter
 * asks the fragment for its presenter and bind stores the presenter Moxy hands back.
 */
package com.valrenia.athylps.presentation.rules;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class RulesFragment$$PresentersBinder extends PresenterBinder<RulesFragment> {

    @Override
    public List<moxy.presenter.PresenterField<? super RulesFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super RulesFragment>> members = new ArrayList<>(1);
        members.add(new PresenterInjection());
        return members;
    }

    public class PresenterInjection extends moxy.presenter.PresenterField<RulesFragment> {

        public PresenterInjection() {
            super("presenter", null, RulesPresenter.class);
        }

        @Override
        public void bind(RulesFragment instance, MvpPresenter presenter) {
            // Anything other than a RulesPresenter fails this cast.
            instance.presenter = (RulesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RulesFragment instance) {
            // Delegates to getPresenter, which throws while the field is null, so injection must
            // come first.
            return instance.getPresenterForBinding();
        }
    }
}
