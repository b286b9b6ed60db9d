package com.valrenia.athylps.presentation.exercises.combinations.rules;

public final class ExerciseCombinationsRulesFragmentInjector {
    /**
     * Sets the presenter field directly, for injection from outside.
     */
    public static void injectPresenter(ExerciseCombinationsRulesFragment fragment, ExerciseCombinationsRulesPresenter presenter) {
        // Must run before getPresenter() is first called, because that call throws while the field
        // is null.
        fragment.presenter = presenter;
    }
}
