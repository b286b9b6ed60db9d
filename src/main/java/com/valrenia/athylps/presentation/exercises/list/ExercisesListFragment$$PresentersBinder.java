/*
 * Tells Moxy how to obtain and assign the fragment's only presenter field. providePresenter takes
 * the instance from the fragment's getPresenterForBinder, and bind writes the resolved presenter
 * back into the fragment's public presenter field.
 */
package com.valrenia.athylps.presentation.exercises.list;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ExercisesListFragment$$PresentersBinder extends PresenterBinder<ExercisesListFragment> {

    @Override
    public List<PresenterField<? super ExercisesListFragment>> getPresenterFields() {
        List<PresenterField<? super ExercisesListFragment>> binders = new ArrayList<>(1);

        binders.add(new PresenterFieldBinder());

        return binders;
    }

    public class PresenterFieldBinder extends PresenterField<ExercisesListFragment> {

        public PresenterFieldBinder() {
            super("presenter", null, ExercisesListPresenter.class);
        }

        @Override
        public void bind(ExercisesListFragment target, MvpPresenter presenter) {
            // The cast means a presenter of any other class fails here with ClassCastException.
            target.presenter = (ExercisesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ExercisesListFragment target) {
            // Delegates to the fragment, which reads its injected field. The field must already be
            // set, or getPresenter throws.
            return target.getPresenterForBinder();
        }
    }

}
