/*
 * Assigns a presenter straight into ExercisePageFragment's field, which is the same write the
 * binder's bind performs.
 */
package com.valrenia.athylps.presentation.exercises.carousel.page;

public final class ExercisePageFragmentInjector {
    public static void injectPresenter(ExercisePageFragment instance, ExercisePagePresenter presenter) {
        instance.presenter = presenter;
    }
}
