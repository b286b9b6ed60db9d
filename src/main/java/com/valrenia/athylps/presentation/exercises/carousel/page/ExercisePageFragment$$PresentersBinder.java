/*
 * Tells Moxy how to create and attach the single presenter of ExercisePageFragment.
 * getPresenterFields returns one PresenterBinding. Its providePresenter asks the fragment itself
 * for an instance, and its bind writes the instance that Moxy hands back into the fragment's
 * presenter field.
 */
package com.valrenia.athylps.presentation.exercises.carousel.page;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the presenter field of {@link ExercisePageFragment}.
 */
public class ExercisePageFragment$$PresentersBinder extends PresenterBinder<ExercisePageFragment> {
    @Override
    public List<PresenterField<? super ExercisePageFragment>> getPresenterFields() {
        // Sized for one entry, because the fragment has a single presenter field.
        List<PresenterField<? super ExercisePageFragment>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new PresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends PresenterField<ExercisePageFragment> {

        public PresenterBinding() {
            // The class passed here has to match the cast in bind(), otherwise that assignment throws
            // ClassCastException.
            super("presenter", null, ExercisePagePresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(ExercisePageFragment target) {
            // Construction is left to the fragment's providePresenter, so the fragment, not this
            // binder, chooses the presenter's arguments.
            return target.providePresenter();
        }

        @Override
        public void bind(ExercisePageFragment target, MvpPresenter presenter) {
            target.presenter = (ExercisePagePresenter) presenter;
        }
    }
}
