/*
 * Declares CombinationsListFragment's one presenter field to Moxy. providePresenter gives the
 * library the presenter already injected into the fragment, and bind writes the presenter the
 * library passes back into that field.
 */
package com.valrenia.athylps.presentation.combinations.list;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the single presenter field of CombinationsListFragment for the MVP library.
 */
public class CombinationsListFragment$$PresentersBinder extends PresenterBinder<CombinationsListFragment> {
    @Override
    public List<PresenterField<? super CombinationsListFragment>> getPresenterFields() {
        // The capacity is 1 because the fragment has a single presenter field.
        List<PresenterField<? super CombinationsListFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinding());
        return fields;
    }

    public class PresenterBinding extends PresenterField<CombinationsListFragment> {

        public PresenterBinding() {
            // Takes the field tag "presenter", a null presenter id, and the class of presenter the
            // field holds.
            super("presenter", null, CombinationsListPresenter.class);
        }

        @Override
        public void bind(CombinationsListFragment fragment, MvpPresenter presenter) {
            // The cast holds because this field is declared for CombinationsListPresenter only.
            fragment.presenter = (CombinationsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CombinationsListFragment fragment) {
            // The presenter is injected before the library asks for it.
            return fragment.presenter;
        }
    }
}
