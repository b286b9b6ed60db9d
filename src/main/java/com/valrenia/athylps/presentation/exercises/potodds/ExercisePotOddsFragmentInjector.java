/*
 * Writes the presenter straight into the fragment's public field, which getPresenter later reads.
 */
package com.valrenia.athylps.presentation.exercises.potodds;

public final class ExercisePotOddsFragmentInjector {
    public static void injectPresenter(ExercisePotOddsFragment target, ExercisePotOddsPresenter presenter) {
        target.presenter = presenter;
    }
}
