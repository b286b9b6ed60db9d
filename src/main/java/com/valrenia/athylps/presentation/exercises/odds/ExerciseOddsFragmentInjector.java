/*
 * Assigns an OddsPresenter straight to the fragment's public presenter field, the same field the
 * Moxy binder writes.
 */
package com.valrenia.athylps.presentation.exercises.odds;

public final class ExerciseOddsFragmentInjector {
    public static void injectPresenter(ExerciseOddsFragment target, OddsPresenter presenter) {
        target.presenter = presenter;
    }
}
