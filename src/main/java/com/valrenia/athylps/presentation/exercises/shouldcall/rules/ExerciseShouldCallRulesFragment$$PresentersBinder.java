/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields returns one PresenterField,
 * which asks the fragment for its presenter instance and writes the presenter Moxy hands back into
 * the fragment's public presenter field.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall.rules;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ExerciseShouldCallRulesFragment$$PresentersBinder extends moxy.PresenterBinder<ExerciseShouldCallRulesFragment> {

    public class PresenterBinding extends PresenterField<ExerciseShouldCallRulesFragment> {

        public PresenterBinding() {
            // Registers the field under the tag presenter, with ExerciseShouldCallRulesPresenter
            // as its type.
            super("presenter", null, ExerciseShouldCallRulesPresenter.class);
        }

        @Override
        public void bind(final ExerciseShouldCallRulesFragment fragment, final MvpPresenter presenter) {
            fragment.presenter = (ExerciseShouldCallRulesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ExerciseShouldCallRulesFragment fragment) {
            // Needs the presenter to be injected already, because getPresenterInstance throws
            // while the field is still unset.
            return fragment.getPresenterInstance();
        }
    }

    @Override
    public List<PresenterField<? super ExerciseShouldCallRulesFragment>> getPresenterFields() {
        List<PresenterField<? super ExerciseShouldCallRulesFragment>> presenterBinders = new ArrayList<>(1);
        presenterBinders.add(new PresenterBinding());
        return presenterBinders;
    }

}
