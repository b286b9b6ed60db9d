/*
 * Tells the library which fragment field holds the presenter and how to fill it. The single
 * binding reads the presenter that injection already put in the field, then writes the bound
 * presenter back into that field.
 */
package com.valrenia.athylps.presentation.exercises.combinations.rules;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ExerciseCombinationsRulesFragment$$PresentersBinder extends PresenterBinder<ExerciseCombinationsRulesFragment> {

    @Override
    public List<PresenterField<? super ExerciseCombinationsRulesFragment>> getPresenterFields() {
        // Capacity 1 because the fragment has a single presenter field.
        List<PresenterField<? super ExerciseCombinationsRulesFragment>> binders = new ArrayList<>(1);
        binders.add(new PresenterBinding());
        return binders;
    }

    public class PresenterBinding extends PresenterField<ExerciseCombinationsRulesFragment> {

        public PresenterBinding() {
            // The presenter class passed here is the type the library binds for this field.
            super("presenter", null, ExerciseCombinationsRulesPresenter.class);
        }

        @Override
        public void bind(ExerciseCombinationsRulesFragment target, MvpPresenter presenter) {
            // The cast relies on the library handing back a presenter of the class given in the
            // constructor.
            target.presenter = (ExerciseCombinationsRulesPresenter) presenter;
        }

        /**
         * getPresenter throws if injection has not set the field yet, so injection has to happen
         * before the library asks for the presenter.
         */
        @Override
        public MvpPresenter<?> providePresenter(ExerciseCombinationsRulesFragment target) {
            // Hands the library the presenter already injected into the field.
            return target.getPresenter();
        }
    }
}
