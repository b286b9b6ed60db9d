/*
 * Tells Moxy about the fragment's single presenter field: its tag, the presenter class, how to
 * store an instance into the field and how to obtain one from the fragment.
 */
package com.valrenia.athylps.presentation.exercises.outs;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ExerciseOutsFragment$$PresentersBinder extends PresenterBinder<ExerciseOutsFragment> {
    @Override
    public List<PresenterField<? super ExerciseOutsFragment>> getPresenterFields() {
        List<PresenterField<? super ExerciseOutsFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterField<ExerciseOutsFragment> {
        public PresenterBinding() {
            super("presenter", null, ExerciseOutsPresenter.class);
        }

        @Override
        public void bind(ExerciseOutsFragment target, MvpPresenter value) {
            target.presenter = (ExerciseOutsPresenter) value;
        }

        @Override
        public MvpPresenter<?> providePresenter(ExerciseOutsFragment target) {
            // getPresenterInstance throws if the field is still unset, so the presenter must be
            // injected before Moxy asks for it.
            return target.getPresenterInstance();
        }
    }
}
