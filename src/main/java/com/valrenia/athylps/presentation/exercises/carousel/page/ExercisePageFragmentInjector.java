package com.valrenia.athylps.presentation.exercises.carousel.page;

public final class ExercisePageBindings {
    /**
     * Sets the field directly, skipping the binding class.
     */
    public static void setPresenter(ExercisePageFragment instance, ExercisePagePresenter presenter) {
        instance.presenter = presenter;
    }
}
