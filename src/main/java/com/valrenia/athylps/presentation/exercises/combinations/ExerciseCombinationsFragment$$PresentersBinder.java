/*
 * Tells Moxy how to obtain and attach CombinationsPresenter for ExerciseCombinationsFragment. A
 * single PresenterBinding gets an instance through the fragment's getPresenterForBinding. It then
 * writes the instance that Moxy returns back into the fragment's public presenter field.
 */
package com.valrenia.athylps.presentation.exercises.combinations;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the presenter field of {@link ExerciseCombinationsFragment}.
 */
public class ExerciseCombinationsFragment$$PresentersBinder extends PresenterBinder<ExerciseCombinationsFragment> {
    @Override
    public List<PresenterField<? super ExerciseCombinationsFragment>> getPresenterFields() {
        List<PresenterField<? super ExerciseCombinationsFragment>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new PresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends PresenterField<ExerciseCombinationsFragment> {

        public PresenterBinding() {
            // CombinationsPresenter.class has to match the cast in bind().
            super("presenter", null, CombinationsPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(ExerciseCombinationsFragment target) {
            // getPresenterForBinding returns the fragment's current presenter field and throws if
            // that field is still null, so the field has to be filled before Moxy asks for a
            // presenter.
            return target.getPresenterForBinding();
        }

        @Override
        public void bind(ExerciseCombinationsFragment target, MvpPresenter presenter) {
            target.presenter = (CombinationsPresenter) presenter;
        }
    }
}
