package com.valrenia.athylps.presentation.exercises.winner;

import com.valrenia.athylps.presentation.exercises.result.ResultModel;

import java.util.Set;

// Records each command and forwards it to the attached views.
public class ExerciseWinnerPresenter2 extends b.a.a.p.a_2<ExerciseWinnerView>
    implements ExerciseWinnerView {

  @Override
  public void showCompetitionResult(final ResultModel result) {
    ShowCompetitionResultCommand command =
        new ShowCompetitionResultCommand(result);
    // The command is recorded before the views are checked, so it can still be replayed to views
    // attached later.
    j.b(command);
    Set<ExerciseWinnerView> views = k;
    // With no views attached the loop and the after-call are skipped; only the record above
    // remains.
    if (views == null || views.isEmpty()) return;
    for (ExerciseWinnerView v : k) {
      v.showCompetitionResult(result);
    }
    // Runs only after every current view has received the call.
    j.a(command);
  }

  @Override
  public void hideCompetitionResult() {
    HideCompetitionResultCommand command = new HideCompetitionResultCommand();
    j.b(command);
    Set<ExerciseWinnerView> views = k;
    if (views == null || views.isEmpty()) return;
    for (ExerciseWinnerView v : k) {
      v.hideCompetitionResult();
    }
    j.a(command);
  }

  @Override
  public void showLoading(final boolean loading) {
    ShowLoadingCommand command = new ShowLoadingCommand(loading);
    j.b(command);
    Set<ExerciseWinnerView> views = k;
    if (views == null || views.isEmpty()) return;
    for (ExerciseWinnerView v : k) {
      v.showLoading(loading);
    }
    j.a(command);
  }

  @Override
  public void showExercise(final ExerciseWinnerModel exercise) {
    ShowExerciseCommand command = new ShowExerciseCommand(exercise);
    j.b(command);
    Set<ExerciseWinnerView> views = k;
    if (views == null || views.isEmpty()) return;
    for (ExerciseWinnerView v : k) {
      v.showExercise(exercise);
    }
    j.a(command);
  }

  /**
   * Each command stores its arguments so a replay passes the same values; the tag class given to
   * super decides how it is kept.
   */
  public class ShowCompetitionResultCommand
      extends b.a.a.p.b_2<ExerciseWinnerView> {

    public final ResultModel result;

    ShowCompetitionResultCommand(final ResultModel result) {
      super("showCompetitionResult", b.a.a.p.d.a_2.class);
      this.result = result;
    }

    @Override
    public void a(ExerciseWinnerView mvpView) {
      mvpView.showCompetitionResult(this.result);
    }
  }

  public class HideCompetitionResultCommand extends b.a.a.p.b_2<ExerciseWinnerView> {

    HideCompetitionResultCommand() {
      super("hideCompetitionResult", b.a.a.p.d.a_2.class);
    }

    @Override
    public void a(ExerciseWinnerView mvpView) {
      mvpView.hideCompetitionResult();
    }
  }

  public class ShowExerciseCommand
      extends b.a.a.p.b_2<ExerciseWinnerView> {

    public final ExerciseWinnerModel exercise;

    ShowExerciseCommand(final ExerciseWinnerModel exercise) {
      super("showExercise", b.a.a.p.d.a_2.class);
      this.exercise = exercise;
    }

    @Override
    public void a(ExerciseWinnerView mvpView) {
      mvpView.showExercise(this.exercise);
    }
  }

  public class ShowLoadingCommand extends b.a.a.p.b_2<ExerciseWinnerView> {

    public final boolean loading;

    ShowLoadingCommand(final boolean loading) {
      super("showLoading", b.a.a.p.d.a_2.class);
      this.loading = loading;
    }

    @Override
    public void a(ExerciseWinnerView mvpView) {
      mvpView.showLoading(this.loading);
    }
  }
}
