/*
 * Sets the fragment's presenter field directly; getPresenter and Moxy's binder both need this step
 * to run first.
 */
package com.valrenia.athylps.presentation.exercises.winner.rules;

public final class ExerciseWinnerRulesFragmentInjector {

  public static void
  injectPresenter(ExerciseWinnerRulesFragment fragment, WinnerRulesPresenter presenter) {
    fragment.presenter = presenter;
  }
}
