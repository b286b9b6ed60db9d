/*
 * Moxy view state for ExerciseWinnerView. Each view call becomes a command object that is queued
 * through viewCommands and then applied to each attached view. All four commands use
 * AddToEndSingleStrategy, so the queue keeps only the latest command of each type. A view that
 * attaches later is brought up to date when Moxy replays that queue.
 */
package com.valrenia.athylps.presentation.exercises.winner;

import com.valrenia.athylps.presentation.exercises.result.ResultModel;

import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

// Records each command and forwards it to the attached views.
public class ExerciseWinnerView$$State extends MvpViewState<ExerciseWinnerView>
    implements ExerciseWinnerView {

  @Override
  public void showCompetitionResult(final ResultModel result) {
    ShowCompetitionResultCommand command =
        new ShowCompetitionResultCommand(result);
    // The command is queued before the view check, so it is kept even when no view is attached and
    // can be replayed on attach.
    viewCommands.beforeApply(command);
    Set<ExerciseWinnerView> views = this.views;
    // Returning early skips afterApply; the command stays in the queue as beforeApply left it.
    if (views == null || views.isEmpty()) return;
    for (ExerciseWinnerView v : views) {
      v.showCompetitionResult(result);
    }
    // afterApply runs only after every attached view has received the call, and lets the strategy
    // act on the delivered command.
    viewCommands.afterApply(command);
  }

  @Override
  public void hideCompetitionResult() {
    HideCompetitionResultCommand command = new HideCompetitionResultCommand();
    viewCommands.beforeApply(command);
    Set<ExerciseWinnerView> views = this.views;
    if (views == null || views.isEmpty()) return;
    for (ExerciseWinnerView v : views) {
      v.hideCompetitionResult();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setLoading(final boolean loading) {
    SetLoadingCommand command = new SetLoadingCommand(loading);
    viewCommands.beforeApply(command);
    Set<ExerciseWinnerView> views = this.views;
    if (views == null || views.isEmpty()) return;
    for (ExerciseWinnerView v : views) {
      v.setLoading(loading);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showExercise(final ExerciseWinnerModel exercise) {
    ShowExerciseCommand command = new ShowExerciseCommand(exercise);
    viewCommands.beforeApply(command);
    Set<ExerciseWinnerView> views = this.views;
    if (views == null || views.isEmpty()) return;
    for (ExerciseWinnerView v : views) {
      v.showExercise(exercise);
    }
    viewCommands.afterApply(command);
  }

  public class ShowCompetitionResultCommand
      extends ViewCommand<ExerciseWinnerView> {

    public final ResultModel result;

    ShowCompetitionResultCommand(final ResultModel result) {
      // The first argument is the command's tag; the strategy class decides how this command
      // replaces earlier ones in the queue.
      super("showCompetitionResult", AddToEndSingleStrategy.class);
      this.result = result;
    }

    @Override
    public void apply(ExerciseWinnerView mvpView) {
      // Runs when the queue is replayed to a newly attached view, using the result captured when
      // the call was made.
      mvpView.showCompetitionResult(this.result);
    }
  }

  public class HideCompetitionResultCommand extends ViewCommand<ExerciseWinnerView> {

    HideCompetitionResultCommand() {
      super("hideCompetitionResult", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ExerciseWinnerView mvpView) {
      mvpView.hideCompetitionResult();
    }
  }

  public class ShowExerciseCommand
      extends ViewCommand<ExerciseWinnerView> {

    public final ExerciseWinnerModel exercise;

    ShowExerciseCommand(final ExerciseWinnerModel exercise) {
      super("showExercise", AddToEndSingleStrategy.class);
      this.exercise = exercise;
    }

    @Override
    public void apply(ExerciseWinnerView mvpView) {
      mvpView.showExercise(this.exercise);
    }
  }

  public class SetLoadingCommand extends ViewCommand<ExerciseWinnerView> {

    public final boolean loading;

    SetLoadingCommand(final boolean loading) {
      // The tag is "showLoading" rather than the method name, so any code that matches commands by
      // tag must use this string.
      super("showLoading", AddToEndSingleStrategy.class);
      this.loading = loading;
    }

    @Override
    public void apply(ExerciseWinnerView mvpView) {
      mvpView.setLoading(this.loading);
    }
  }
}
