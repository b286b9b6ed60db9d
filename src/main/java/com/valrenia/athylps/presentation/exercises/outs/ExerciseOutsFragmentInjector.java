/*
 * Writes the given presenter straight into the fragment's public presenter field.
 */
package com.valrenia.athylps.presentation.exercises.outs;

public final class ExerciseOutsFragmentInjector {
    public static void injectPresenter(ExerciseOutsFragment target, ExerciseOutsPresenter presenter) {
        target.presenter = presenter;
    }
}
