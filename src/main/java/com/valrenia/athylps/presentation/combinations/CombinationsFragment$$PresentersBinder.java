/*
 * Tells Moxy how to fill the presenter field of CombinationsFragment. getPresenterFields returns a
 * single PresenterBinding registered under the tag "presenter". Its providePresenter asks the
 * fragment for its injected presenter, and its bind writes the presenter Moxy holds back into the
 * fragment's public field.
 */
package com.valrenia.athylps.presentation.combinations;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class CombinationsFragment$$PresentersBinder extends PresenterBinder<CombinationsFragment> {
    @Override
    public List<PresenterField<? super CombinationsFragment>> getPresenterFields() {
        List<PresenterField<? super CombinationsFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinding());
        return fields;
    }

    public class PresenterBinding extends PresenterField<CombinationsFragment> {

        public PresenterBinding() {
            super("presenter", null, CombinationsPresenter.class);
        }

        @Override
        public void bind(CombinationsFragment fragment, MvpPresenter presenter) {
            // The cast matches the CombinationsPresenter.class given to the constructor, and the
            // presenter passed in may be one Moxy kept across recreation of the fragment.
            fragment.presenter = (CombinationsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CombinationsFragment fragment) {
            // Goes through getPresenter, so it throws if the injector has not set the field yet.
            return fragment.getPresenterForBinding();
        }
    }
}
