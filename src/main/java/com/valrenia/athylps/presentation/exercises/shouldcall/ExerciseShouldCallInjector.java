package com.valrenia.athylps.presentation.exercises.shouldcall;

public final class ExerciseShouldCallInjector {
    /**
     * Sets the presenter field directly.
     */
    public static void setPresenter(ExerciseShouldCallFragment target, ShouldCallPresenter presenter) {
        target.presenter = presenter;

    }
}
