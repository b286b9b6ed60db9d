/*
 * Assigns the presenter straight to the fragment's public field, where requirePresenter later
 * reads it.
 */
package com.valrenia.athylps.presentation.exercises.winner;

public final class ExerciseWinnerFragmentInjector {
    public static void injectPresenter(ExerciseWinnerFragment target, ExerciseWinnerPresenter presenter) {
        target.presenter = presenter;
    }
}
