/*
 * Assigns the given OddsRulesPresenter straight into the fragment's public presenter field.
 */
package com.valrenia.athylps.presentation.exercises.odds.rules;

final public class ExerciseOddsRulesFragmentInjector {
    public static void injectPresenter(final ExerciseOddsRulesFragment injectionTarget, OddsRulesPresenter presenter) {
        injectionTarget.presenter = presenter;
    }
}
