/*
 * Sets the fragment's presenter field directly; this must run before the fragment's presenter is
 * first requested.
 */
package com.valrenia.athylps.presentation.exercises.outs.rules;

public final class ExerciseOutsRulesFragmentInjector {
    public static void injectPresenter(ExerciseOutsRulesFragment fragment, OutsRulesPresenter presenter) {
        fragment.presenter = presenter;
    }
}
