/*
 * Assigns the presenter directly to the fragment's public field, so a null passes through
 * unchecked.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall;

public final class ExerciseShouldCallFragmentInjector {
    public static void injectPresenter(ExerciseShouldCallFragment target, ShouldCallPresenter presenter) {
        target.presenter = presenter;

    }
}
