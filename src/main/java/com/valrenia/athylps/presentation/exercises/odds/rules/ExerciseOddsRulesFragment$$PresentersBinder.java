/*
 * Tells Moxy how to fill the presenter field of ExerciseOddsRulesFragment. getPresenterFields
 * returns a single binding, which gets the presenter from the fragment's getPresenterInstance and
 * writes it back into the fragment's public presenter field.
 */
package com.valrenia.athylps.presentation.exercises.odds.rules;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ExerciseOddsRulesFragment$$PresentersBinder extends PresenterBinder<ExerciseOddsRulesFragment> {
    @Override
    public List<PresenterField<? super ExerciseOddsRulesFragment>> getPresenterFields() {
        List<PresenterField<? super ExerciseOddsRulesFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterField<ExerciseOddsRulesFragment> {
        @Override
        public void bind(ExerciseOddsRulesFragment fragment, MvpPresenter presenter) {
            fragment.presenter = (OddsRulesPresenter) presenter;
        }

        public PresenterBinding() {
            // The arguments are the field name "presenter", a null second value and
            // OddsRulesPresenter as the presenter type.
            super("presenter", null, OddsRulesPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(ExerciseOddsRulesFragment fragment) {
            return fragment.getPresenterInstance();
        }
    }
}
