/*
 * Tells Moxy how to supply and store the presenter of ExerciseWinnerRulesFragment through one
 * PresenterField tagged "presenter". providePresenter hands Moxy the presenter the fragment
 * already holds, and bind writes the presenter Moxy keeps back into that same public field.
 */
package com.valrenia.athylps.presentation.exercises.winner.rules;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ExerciseWinnerRulesFragment$$PresentersBinder
    extends PresenterBinder<ExerciseWinnerRulesFragment> {

  @Override
  public List<PresenterField<? super ExerciseWinnerRulesFragment>> getPresenterFields() {
    List<PresenterField<? super ExerciseWinnerRulesFragment>> binders = new ArrayList<>(1);
    binders.add(new ExerciseWinnerRulesFragment$$PresentersBinder.PresenterFieldBinder());
    return binders;
  }

  public class PresenterFieldBinder
      extends PresenterField<ExerciseWinnerRulesFragment> {

    public PresenterFieldBinder() {
      // Tag "presenter", a null presenter id, and the presenter class Moxy uses for this field.
      super("presenter", null, WinnerRulesPresenter.class);
    }

    @Override
    public void bind(
        ExerciseWinnerRulesFragment target,
        MvpPresenter presenter) {
      target.presenter = (WinnerRulesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(
        ExerciseWinnerRulesFragment target) {
      // Throws if the fragment's presenter field is still unset, so injection must happen before
      // Moxy asks for a presenter.
      return target.getPresenterInstance();
    }
  }
}
