package com.valrenia.athylps.presentation.exercises.combinations;

public final class ExerciseCombinationsFragmentInjector {
    /**
     * Direct field write, the same as the provider's a().
     */
    public static void setPresenter(ExerciseCombinationsFragment instance, CombinationsPresenter presenter) {
        instance.presenter = presenter;
    }
}
