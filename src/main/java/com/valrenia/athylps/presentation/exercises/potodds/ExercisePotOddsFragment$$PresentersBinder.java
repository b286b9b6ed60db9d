/*
 * Declares the pot odds fragment's one presenter field to Moxy, with its tag, class, setter and
 * provider.
 */
package com.valrenia.athylps.presentation.exercises.potodds;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ExercisePotOddsFragment$$PresentersBinder extends PresenterBinder<ExercisePotOddsFragment> {
    @Override
    public List<PresenterField<? super ExercisePotOddsFragment>> getPresenterFields() {
        // A list of one, since the fragment has a single presenter field.
        List<PresenterField<? super ExercisePotOddsFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterField<ExercisePotOddsFragment> {
        public PresenterBinding() {
            super("presenter", null, ExercisePotOddsPresenter.class);
        }

        @Override
        public void bind(ExercisePotOddsFragment target, MvpPresenter value) {
            // The raw presenter is cast, so a presenter of another class would throw
            // ClassCastException here.
            target.presenter = (ExercisePotOddsPresenter) value;
        }

        @Override
        public MvpPresenter<?> providePresenter(ExercisePotOddsFragment target) {
            return target.getPresenterInstance();
        }
    }
}
