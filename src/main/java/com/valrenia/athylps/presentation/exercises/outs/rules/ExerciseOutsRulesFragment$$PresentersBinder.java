/*
 * Tells Moxy how the rules fragment gets its presenter, through one PresenterField tagged
 * "presenter" for OutsRulesPresenter. Its providePresenter asks the fragment for its injected
 * instance, and its bind stores the presenter in the fragment's public field. The fragment must
 * already hold a presenter when providePresenter runs, or getPresenter fails.
 */
package com.valrenia.athylps.presentation.exercises.outs.rules;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ExerciseOutsRulesFragment$$PresentersBinder extends PresenterBinder<ExerciseOutsRulesFragment> {
    @Override
    public List<PresenterField<? super ExerciseOutsRulesFragment>> getPresenterFields() {
        List<PresenterField<? super ExerciseOutsRulesFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterField<ExerciseOutsRulesFragment> {
        public PresenterBinding() {
            super("presenter", null, OutsRulesPresenter.class);
        }

        @Override
        public void bind(ExerciseOutsRulesFragment fragment, MvpPresenter presenter) {
            fragment.presenter = (OutsRulesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ExerciseOutsRulesFragment fragment) {
            return fragment.getPresenterInstance();
        }
    }
}
