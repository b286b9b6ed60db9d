/*
 * Moxy view state that sits between a presenter and its ExerciseOutsView instances. Each view
 * method wraps its arguments in a command and registers it with viewCommands.beforeApply. It then
 * calls the same method on every attached view, and only after that calls afterApply. The nested
 * command classes carry the arguments and replay the call through apply, so a view attached later
 * can be brought up to date.
 */
package com.valrenia.athylps.presentation.exercises.outs;

import com.valrenia.athylps.presentation.exercises.result.ResultModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import java.util.Set;

public class ExerciseOutsView$$State extends MvpViewState<ExerciseOutsView> implements ExerciseOutsView {
    @Override
    public void showCompetitionResult(ResultModel result) {
        // The command is registered before the attachment check, so a call made while no view is
        // attached is still kept for replay to later views.
        ShowCompetitionResultCommand command = new ShowCompetitionResultCommand(result);
        viewCommands.beforeApply(command);
        Set<ExerciseOutsView> set = this.views;
        // When no view is attached, the method returns before reaching afterApply.
        if (set == null || set.isEmpty()) {
            return;
        }
        for (ExerciseOutsView exerciseOutsView : this.views) {
            exerciseOutsView.showCompetitionResult(result);
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of this type in the queue. A view that
     * attaches later therefore sees just the newest result.
     */
    public class ShowCompetitionResultCommand extends ViewCommand<ExerciseOutsView> {
        public final ResultModel result;

        ShowCompetitionResultCommand(ResultModel result) {
            super("showCompetitionResult", AddToEndSingleStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(ExerciseOutsView exerciseOutsView) {
            exerciseOutsView.showCompetitionResult(this.result);
        }
    }

    @Override
    public void hideCompetitionResult() {
        // Each call moves its command to the end of the queue. Replay therefore applies show and
        // hide in the order of their latest calls, and a later view still ends with the result
        // hidden.
        HideCompetitionResultCommand command = new HideCompetitionResultCommand();
        viewCommands.beforeApply(command);
        Set<ExerciseOutsView> set = this.views;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (ExerciseOutsView exerciseOutsView : this.views) {
            exerciseOutsView.hideCompetitionResult();
        }
        viewCommands.afterApply(command);
    }

    public class HideCompetitionResultCommand extends ViewCommand<ExerciseOutsView> {
        HideCompetitionResultCommand() {
            super("hideCompetitionResult", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExerciseOutsView exerciseOutsView) {
            exerciseOutsView.hideCompetitionResult();
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The flag is stored in the command, so replay passes the most recent isLoading value.
        SetLoadingCommand command = new SetLoadingCommand(isLoading);
        viewCommands.beforeApply(command);
        Set<ExerciseOutsView> set = this.views;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (ExerciseOutsView exerciseOutsView : this.views) {
            exerciseOutsView.setLoading(isLoading);
        }
        viewCommands.afterApply(command);
    }

    public class SetLoadingCommand extends ViewCommand<ExerciseOutsView> {
        public final boolean isLoading;

        SetLoadingCommand(boolean isLoading) {
            super("setLoading", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(ExerciseOutsView exerciseOutsView) {
            exerciseOutsView.setLoading(this.isLoading);
        }
    }

    @Override
    public void showExercise(ExerciseOutsUiModel exercise) {
        // The same ExerciseOutsUiModel instance goes to every attached view and into the command,
        // so views and later replays share it.
        ShowExerciseCommand command = new ShowExerciseCommand(exercise);
        viewCommands.beforeApply(command);
        Set<ExerciseOutsView> set = this.views;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (ExerciseOutsView exerciseOutsView : this.views) {
            exerciseOutsView.showExercise(exercise);
        }
        viewCommands.afterApply(command);
    }

    public class ShowExerciseCommand extends ViewCommand<ExerciseOutsView> {
        public final ExerciseOutsUiModel exercise;

        ShowExerciseCommand(ExerciseOutsUiModel exercise) {
            super("showExercise", AddToEndSingleStrategy.class);
            this.exercise = exercise;
        }

        @Override
        public void apply(ExerciseOutsView exerciseOutsView) {
            exerciseOutsView.showExercise(this.exercise);
        }
    }
}
