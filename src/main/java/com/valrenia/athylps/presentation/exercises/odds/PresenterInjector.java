package com.valrenia.athylps.presentation.exercises.odds;

public final class PresenterInjector {
    /**
     * Sets the presenter directly, bypassing the binding list.
     */
    public static void injectPresenter(ExerciseOddsFragment target, OddsPresenter presenter) {
        target.presenter = presenter;
    }
}
