package com.valrenia.athylps.presentation.exercises.winner.rules;

import b.a.a.n;
import b.a.a.p.a_2;

/**
 * Creates the view proxy the MVP library uses for the rules presenter.
 */
public class ExerciseWinnerRulesPresenterProvider
    extends n {

  @Override
  public a_2<? extends b.a.a.j> a() {
    return new WinnerRulesViewProxy();
  }
}
