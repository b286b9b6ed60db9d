/*
 * Sets the fragment's presenter field, which must happen before getPresenter is called.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall.rules;

public final class ExerciseShouldCallRulesFragmentInjector {

    public static void injectPresenter(ExerciseShouldCallRulesFragment fragment, ExerciseShouldCallRulesPresenter presenter) {
        fragment.presenter = presenter;
    }
}
