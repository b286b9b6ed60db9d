/*
 * Moxy view state for exercise screens. Each view call is wrapped in a command, recorded in the
 * command queue, then forwarded to every attached view, and the queue is replayed to views that
 * attach later. The class is generic in the exercise model M and the view V. V must be both an
 * exercise view and a progress listener, so one implementation serves each screen that adds no
 * commands of its own. All four commands use AddToEndSingleStrategy, which keeps only the newest
 * command per tag, so a re-attached view receives the last exercise, loading flag and result
 * rather than every past one.
 */
package com.valrenia.athylps.presentation.exercises.common;

import com.valrenia.athylps.presentation.common.ProgressListener;
import com.valrenia.athylps.presentation.exercises.result.ResultModel;

import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View state shared by the exercise screens whose view has only the exercise commands: records each
 * command and forwards it to the attached views. Each screen's view state extends it and implements its
 * view, so the presenter's view state is of the view's type.
 */
public class ExerciseViewState<M, V extends ExerciseModelView<M> & ProgressListener> extends MvpViewState<V>
    implements ExerciseModelView<M>, ProgressListener {

  @Override
  public void showCompetitionResult(final ResultModel result) {
    ShowCompetitionResultCommand command =
        new ShowCompetitionResultCommand(result);
    // The command is recorded before the view check, so the result still reaches a view attached
    // later. With no views the method returns before afterApply runs.
    viewCommands.beforeApply(command);
    Set<V> views = this.views;
    if (views == null || views.isEmpty()) return;
    for (V v : views) {
      v.showCompetitionResult(result);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void hideCompetitionResult() {
    HideCompetitionResultCommand command = new HideCompetitionResultCommand();
    // Its tag differs from the show command's, so both stay queued. Whichever was sent last sits
    // at the end and wins on replay: show then hide replays as show, hide.
    viewCommands.beforeApply(command);
    Set<V> views = this.views;
    if (views == null || views.isEmpty()) return;
    for (V v : views) {
      v.hideCompetitionResult();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setLoading(final boolean loading) {
    SetLoadingCommand command = new SetLoadingCommand(loading);
    // Only the latest flag survives. setLoading(true) then setLoading(false) leaves one command,
    // so a new view is replayed false.
    viewCommands.beforeApply(command);
    Set<V> views = this.views;
    if (views == null || views.isEmpty()) return;
    for (V v : views) {
      v.setLoading(loading);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showExercise(final M exercise) {
    ShowExerciseCommand command = new ShowExerciseCommand(exercise);
    viewCommands.beforeApply(command);
    Set<V> views = this.views;
    if (views == null || views.isEmpty()) return;
    for (V v : views) {
      v.showExercise(exercise);
    }
    viewCommands.afterApply(command);
  }

  public class ShowCompetitionResultCommand
      extends ViewCommand<V> {

    public final ResultModel result;

    ShowCompetitionResultCommand(final ResultModel result) {
      super("showCompetitionResult", AddToEndSingleStrategy.class);
      this.result = result;
    }

    @Override
    public void apply(V mvpView) {
      mvpView.showCompetitionResult(this.result);
    }
  }

  public class HideCompetitionResultCommand extends ViewCommand<V> {

    HideCompetitionResultCommand() {
      super("hideCompetitionResult", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(V mvpView) {
      mvpView.hideCompetitionResult();
    }
  }

  public class ShowExerciseCommand
      extends ViewCommand<V> {

    public final M exercise;

    ShowExerciseCommand(final M exercise) {
      super("showExercise", AddToEndSingleStrategy.class);
      this.exercise = exercise;
    }

    @Override
    public void apply(V mvpView) {
      mvpView.showExercise(this.exercise);
    }
  }

  public class SetLoadingCommand extends ViewCommand<V> {

    public final boolean loading;

    SetLoadingCommand(final boolean loading) {
      super("setLoading", AddToEndSingleStrategy.class);
      this.loading = loading;
    }

    @Override
    public void apply(V mvpView) {
      mvpView.setLoading(this.loading);
    }
  }
}
