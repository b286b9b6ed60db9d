/*
 * Declares ExercisesCarouselFragment's one presenter field to Moxy. providePresenter supplies the
 * injected presenter, and bind stores whichever presenter the library passes back.
 */
package com.valrenia.athylps.presentation.exercises.carousel;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the presenter field of {@link ExercisesCarouselFragment} to its injected presenter.
 */
public class ExercisesCarouselFragment$$PresentersBinder extends PresenterBinder<ExercisesCarouselFragment> {

    @Override
    public List<PresenterField<? super ExercisesCarouselFragment>> getPresenterFields() {
        List<PresenterField<? super ExercisesCarouselFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinding());
        return fields;
    }

    public class PresenterBinding extends PresenterField<ExercisesCarouselFragment> {

        public PresenterBinding() {
            // Takes the tag "presenter", a null presenter id, and ExercisesCarouselPresenter as
            // the field's type.
            super("presenter", null, ExercisesCarouselPresenter.class);
        }

        @Override
        public void bind(ExercisesCarouselFragment target, MvpPresenter presenter) {
            // The cast holds because this field is declared for ExercisesCarouselPresenter only.
            target.presenter = (ExercisesCarouselPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ExercisesCarouselFragment target) {
            // getPresenter throws if injection has not assigned the field, instead of returning
            // null to the library.
            return target.getPresenter();
        }
    }
}
