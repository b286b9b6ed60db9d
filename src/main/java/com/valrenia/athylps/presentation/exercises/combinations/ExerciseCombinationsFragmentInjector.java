package com.valrenia.athylps.presentation.exercises.combinations;

public final class ExerciseCombinationsFragmentInjector {
    /**
     * Direct field write, the same as the binder's bind().
     */
    public static void injectPresenter(ExerciseCombinationsFragment instance, CombinationsPresenter presenter) {
        // Overwrites any presenter already in the field, and a null argument is stored as it is.
        instance.presenter = presenter;
    }
}
