package com.valrenia.athylps.presentation.exercises.winner.rules;

import b.a.a.o.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the MVP library one field binder, which fills the fragment's presenter field.
 */
public class ExerciseWinnerRulesBinder
    extends b.a.a.k<ExerciseWinnerRulesFragment> {

  @Override
  public List<b.a.a.o.a_2<ExerciseWinnerRulesFragment>> a() {
    List<b.a.a.o.a_2<ExerciseWinnerRulesFragment>> binders = new ArrayList<>(1);
    binders.add(new ExerciseWinnerRulesBinder.PresenterFieldBinder());
    return binders;
  }

  public class PresenterFieldBinder
      extends b.a.a.o.a_2<ExerciseWinnerRulesFragment> {

    public PresenterFieldBinder() {
      // The presenter is kept locally and found by the WinnerRulesPresenter type.
      super("presenter", b_2.LOCAL, null, WinnerRulesPresenter.class);
    }

    @Override
    public void a(
        ExerciseWinnerRulesFragment target,
        b.a.a.h_2 presenter) {
      target.presenter = (WinnerRulesPresenter) presenter;
    }

    @Override
    public b.a.a.h_2<?> e(
        ExerciseWinnerRulesFragment target) {
      // Hands the library the presenter already in the field.
      return target.getPresenterInstance();
    }
  }
}
