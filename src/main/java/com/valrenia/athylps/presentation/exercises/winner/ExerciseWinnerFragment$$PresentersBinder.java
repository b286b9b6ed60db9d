/*
 * Lets Moxy fill the fragment's only presenter field: the binding, registered under the name
 * "presenter", asks the fragment for the presenter and then writes it back into the fragment's
 * public presenter field.
 */
package com.valrenia.athylps.presentation.exercises.winner;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ExerciseWinnerFragment$$PresentersBinder extends PresenterBinder<ExerciseWinnerFragment> {
    @Override
    public List<PresenterField<? super ExerciseWinnerFragment>> getPresenterFields() {
        // Holds exactly one binding, matching the fragment's single presenter field.
        List<PresenterField<? super ExerciseWinnerFragment>> result = new ArrayList<>(1);
        result.add(new PresenterBinding());
        return result;
    }

    public class PresenterBinding extends PresenterField<ExerciseWinnerFragment> {
        public PresenterBinding() {
            super("presenter", null, ExerciseWinnerPresenter.class);
        }

        @Override
        public void bind(ExerciseWinnerFragment target, MvpPresenter presenter) {
            target.presenter = (ExerciseWinnerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ExerciseWinnerFragment target) {
            // The fragment returns its already injected presenter through requirePresenter, so
            // injection must happen before Moxy asks, or UninitializedPropertyAccessException is
            // thrown.
            return target.providePresenter();
        }
    }
}
