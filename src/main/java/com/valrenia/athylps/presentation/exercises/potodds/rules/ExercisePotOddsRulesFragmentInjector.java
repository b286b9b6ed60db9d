/*
 * Writes the given presenter straight into the fragment's public field, with no null check.
 */
package com.valrenia.athylps.presentation.exercises.potodds.rules;

public final class ExercisePotOddsRulesFragmentInjector {
    public static void injectPresenter(ExercisePotOddsRulesFragment target, ExercisePotOddsRulesPresenter presenter) {
        target.presenter = presenter;

    }
}
