/*
 * Moxy uses this binder to get and store the fragment's presenter. When Moxy has nothing stored
 * under this field's tag, providePresenter hands over the injected instance. bind writes the
 * stored instance back into the field, so after recreation the fragment talks to the presenter
 * Moxy kept.
 */
package com.valrenia.athylps.presentation.rules.carousel.pager.combinations;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the single presenter field of RulesCombinationsFragment for the MVP library.
 */
public class RulesCombinationsFragment$$PresentersBinder extends PresenterBinder<RulesCombinationsFragment> {
    @Override
    public List<PresenterField<? super RulesCombinationsFragment>> getPresenterFields() {
        List<PresenterField<? super RulesCombinationsFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinding());
        return fields;
    }

    public class PresenterBinding extends PresenterField<RulesCombinationsFragment> {

        public PresenterBinding() {
            // Field tag "presenter", no custom presenter id, and the class Moxy expects to store.
            super("presenter", null, RulesCombinationsPresenter.class);
        }

        @Override
        public void bind(RulesCombinationsFragment fragment, MvpPresenter presenter) {
            // After recreation this may replace the freshly injected presenter with the retained
            // one, so the already loaded list survives.
            fragment.presenter = (RulesCombinationsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RulesCombinationsFragment fragment) {
            // The presenter is injected before the library asks for it.
            return fragment.presenter;
        }
    }
}
