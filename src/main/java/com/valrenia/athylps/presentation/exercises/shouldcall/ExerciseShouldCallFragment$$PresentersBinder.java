/*
 * Tells Moxy how the should-call fragment gets its presenter: a single field tagged "presenter"
 * with no presenter id, filled by casting to ShouldCallPresenter and read from the fragment's
 * getPresenterInstance.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ExerciseShouldCallFragment$$PresentersBinder extends PresenterBinder<ExerciseShouldCallFragment>
{


    @Override
    public List<PresenterField<? super ExerciseShouldCallFragment>> getPresenterFields() {
        List<PresenterField<? super ExerciseShouldCallFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());

        return bindings;

    }

    public class PresenterBinding extends PresenterField<ExerciseShouldCallFragment> {
        public PresenterBinding() {
            super("presenter", null, ShouldCallPresenter.class);

        }

        @Override
        public void bind(ExerciseShouldCallFragment target, MvpPresenter presenter) {
            target.presenter = (ShouldCallPresenter)presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(ExerciseShouldCallFragment target) {
            // Throws if the fragment's presenter has not been injected by the time Moxy asks for
            // it.
            return target.getPresenterInstance();
        }



    }
}
