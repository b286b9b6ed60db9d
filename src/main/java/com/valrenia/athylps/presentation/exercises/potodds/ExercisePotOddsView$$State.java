package com.valrenia.athylps.presentation.exercises.potodds;

import com.valrenia.athylps.presentation.exercises.result.ResultModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import java.util.Set;

/**
 * Replays each view call to the attached views and records it as a command, so a view that
 * attaches later can receive it too.
 */
public class ExercisePotOddsView$$State extends MvpViewState<ExercisePotOddsView> implements ExercisePotOddsView {
    @Override
    public void showCompetitionResult(ResultModel result) {
        ShowCompetitionResultCommand command = new ShowCompetitionResultCommand(result);
        // The command is queued before the set of attached views is checked, so it is kept even
        // when no view is attached yet.
        viewCommands.beforeApply(command);
        Set<ExercisePotOddsView> set = this.views;
        // When no view is attached, the method returns before the command is marked as applied.
        if (set == null || set.isEmpty()) {
            return;
        }
        for (ExercisePotOddsView exercisePotOddsView : this.views) {
            exercisePotOddsView.showCompetitionResult(result);
        }
        // This runs only after every attached view has handled the call.
        viewCommands.afterApply(command);
    }

    public class ShowCompetitionResultCommand extends ViewCommand<ExercisePotOddsView> {
        public final ResultModel result;

        ShowCompetitionResultCommand(ResultModel result) {
            // The name identifies the command. The class argument is the strategy that decides how
            // this command is kept in the queue.
            super("showCompetitionResult", AddToEndSingleStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(ExercisePotOddsView exercisePotOddsView) {
            exercisePotOddsView.showCompetitionResult(this.result);
        }
    }

    @Override
    public void hideCompetitionResult() {
        HideCompetitionResultCommand command = new HideCompetitionResultCommand();
        viewCommands.beforeApply(command);
        Set<ExercisePotOddsView> set = this.views;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (ExercisePotOddsView exercisePotOddsView : this.views) {
            exercisePotOddsView.hideCompetitionResult();
        }
        viewCommands.afterApply(command);
    }

    public class HideCompetitionResultCommand extends ViewCommand<ExercisePotOddsView> {
        HideCompetitionResultCommand() {
            super("hideCompetitionResult", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ExercisePotOddsView exercisePotOddsView) {
            exercisePotOddsView.hideCompetitionResult();
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ShowLoadingCommand command = new ShowLoadingCommand(isLoading);
        viewCommands.beforeApply(command);
        Set<ExercisePotOddsView> set = this.views;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (ExercisePotOddsView exercisePotOddsView : this.views) {
            exercisePotOddsView.setLoading(isLoading);
        }
        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<ExercisePotOddsView> {
        public final boolean isLoading;

        ShowLoadingCommand(boolean isLoading) {
            super("setLoading", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(ExercisePotOddsView exercisePotOddsView) {
            exercisePotOddsView.setLoading(this.isLoading);
        }
    }

    @Override
    public void showExercise(PotOddsExerciseModel exercise) {
        ShowExerciseCommand command = new ShowExerciseCommand(exercise);
        viewCommands.beforeApply(command);
        Set<ExercisePotOddsView> set = this.views;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (ExercisePotOddsView exercisePotOddsView : this.views) {
            exercisePotOddsView.showExercise(exercise);
        }
        viewCommands.afterApply(command);
    }

    public class ShowExerciseCommand extends ViewCommand<ExercisePotOddsView> {
        public final PotOddsExerciseModel exercise;

        ShowExerciseCommand(PotOddsExerciseModel exercise) {
            super("showExercise", AddToEndSingleStrategy.class);
            this.exercise = exercise;
        }

        @Override
        public void apply(ExercisePotOddsView exercisePotOddsView) {
            exercisePotOddsView.showExercise(this.exercise);
        }
    }
}
