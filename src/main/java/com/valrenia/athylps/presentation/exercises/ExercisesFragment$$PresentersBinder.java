/*
 * Declares ExercisesFragment's one presenter field to Moxy. providePresenter supplies the
 * presenter that was injected, and bind writes back the presenter the library passes.
 */
package com.valrenia.athylps.presentation.exercises;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the presenter field of {@link ExercisesFragment} to its injected presenter.
 */
public class ExercisesFragment$$PresentersBinder extends PresenterBinder<ExercisesFragment> {

    @Override
    public List<PresenterField<? super ExercisesFragment>> getPresenterFields() {
        List<PresenterField<? super ExercisesFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinding());
        return fields;
    }

    public class PresenterBinding extends PresenterField<ExercisesFragment> {

        public PresenterBinding() {
            // Takes the tag "presenter", a null presenter id, and ExercisesPresenter as the
            // field's type.
            super("presenter", null, ExercisesPresenter.class);
        }

        @Override
        public void bind(ExercisesFragment target, MvpPresenter presenter) {
            // The cast holds because this field is declared for ExercisesPresenter only.
            target.presenter = (ExercisesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ExercisesFragment target) {
            // getPresenter throws if injection has not run, so a missing presenter fails here
            // instead of being handed on as null.
            return target.getPresenter();
        }
    }
}
