/*
 * Tells Moxy how the rules fragment gets its presenter: one PresenterField, tagged "presenter" and
 * with a null presenter id, takes the instance from the fragment and writes it back into the
 * fragment's presenter field.
 */
package com.valrenia.athylps.presentation.exercises.potodds.rules;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ExercisePotOddsRulesFragment$$PresentersBinder extends PresenterBinder<ExercisePotOddsRulesFragment> {


    @Override
    public List<PresenterField<? super ExercisePotOddsRulesFragment>> getPresenterFields() {
        List<PresenterField<? super ExercisePotOddsRulesFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());

        return bindings;

    }

    public class PresenterBinding extends PresenterField<ExercisePotOddsRulesFragment> {
        public PresenterBinding() {
            super("presenter", null, ExercisePotOddsRulesPresenter.class);

        }

        @Override
        public void bind(ExercisePotOddsRulesFragment target, MvpPresenter presenter) {
            target.presenter = (ExercisePotOddsRulesPresenter)presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(ExercisePotOddsRulesFragment target) {
            // Goes through getPresenter, which throws if no presenter has been injected yet, so
            // injection must happen before Moxy asks for the presenter.
            return target.getPresenterInstance();
        }



    }
}
