/*
 * Sits between the presenter and any attached ExerciseOddsView. Each of the four view calls
 * becomes a command object that stores its arguments, is recorded in viewCommands and is forwarded
 * at once to the views in the views set. Because commands are recorded, a view that attaches later
 * can be brought up to date by replaying them through apply. Every command uses
 * AddToEndSingleStrategy, which in Moxy keeps only the latest command of each kind at the end of
 * the queue, so a replay gives a view the most recent exercise, loading flag and result call.
 */
package com.valrenia.athylps.presentation.exercises.odds;

import com.valrenia.athylps.presentation.exercises.result.ResultModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import java.util.Iterator;
import java.util.Set;

public class ExerciseOddsView$$State extends MvpViewState<ExerciseOddsView> implements ExerciseOddsView {
    @Override
    public void showCompetitionResult(ResultModel resultModel) {
        // Every method here follows the same order. First the command is recorded with beforeApply,
        // so a view attached later can still get it. Then the call goes to each attached view, and
        // afterApply runs only if at least one view was attached.
        ShowCompetitionResultCommand showCompetitionResultCommand = new ShowCompetitionResultCommand(resultModel);
        viewCommands.beforeApply(showCompetitionResultCommand);
        Set<ExerciseOddsView> set = this.views;
        if (!(set == null || set.isEmpty())) {
            Iterator<ExerciseOddsView> iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ExerciseOddsView exerciseOddsView = iterator.next();
                exerciseOddsView.showCompetitionResult(resultModel);
            }
            viewCommands.afterApply(showCompetitionResultCommand);
        }
    }

    /**
     * Each command keeps its arguments so it can be replayed later through apply(view). The string
     * names the view method, and the class argument picks how the command is kept.
     */
    public class HideCompetitionResultCommand extends ViewCommand<ExerciseOddsView> {
        @Override
        public void apply(ExerciseOddsView exerciseOddsView) {
            exerciseOddsView.hideCompetitionResult();
        }

        HideCompetitionResultCommand() {
            super("hideCompetitionResult", AddToEndSingleStrategy.class);
        }
    }

    public class ShowCompetitionResultCommand extends ViewCommand<ExerciseOddsView> {
        /**
         * Stored so apply can hand the same ResultModel to a view that attaches after the original
         * call.
         */
        public final ResultModel result;

        @Override
        public void apply(ExerciseOddsView exerciseOddsView) {
            exerciseOddsView.showCompetitionResult(result);
        }

        ShowCompetitionResultCommand(ResultModel resultModel) {
            super("showCompetitionResult", AddToEndSingleStrategy.class);
            this.result = resultModel;
        }
    }

    public class ShowExerciseCommand extends ViewCommand<ExerciseOddsView> {
        /**
         * Stored so a replayed showExercise draws the same model that the live views received.
         */
        public final ExerciseOddsUiModel exercise;

        @Override
        public void apply(ExerciseOddsView exerciseOddsView) {
            exerciseOddsView.showExercise(exercise);
        }

        ShowExerciseCommand(ExerciseOddsUiModel exerciseOddsUiModel) {
            super("showExercise", AddToEndSingleStrategy.class);
            this.exercise = exerciseOddsUiModel;
        }
    }

    public class SetLoadingCommand extends ViewCommand<ExerciseOddsView> {
        /**
         * The flag recorded for replay; only the most recent setLoading value survives in the
         * queue.
         */
        public final boolean loading;

        @Override
        public void apply(ExerciseOddsView exerciseOddsView) {
            exerciseOddsView.setLoading(loading);
        }

        SetLoadingCommand(boolean loading) {
            super("setLoading", AddToEndSingleStrategy.class);
            this.loading = loading;
        }
    }

    @Override
    public void hideCompetitionResult() {
        // Carries no arguments, so a replay only repeats the hide call.
        HideCompetitionResultCommand hideCompetitionResultCommand = new HideCompetitionResultCommand();
        viewCommands.beforeApply(hideCompetitionResultCommand);
        Set<ExerciseOddsView> set = this.views;
        if (!(set == null || set.isEmpty())) {
            Iterator<ExerciseOddsView> iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ExerciseOddsView exerciseOddsView = iterator.next();
                exerciseOddsView.hideCompetitionResult();
            }
            viewCommands.afterApply(hideCompetitionResultCommand);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // A new command is built for each call, so the value replayed later is the one from this
        // call, not one from an earlier call.
        SetLoadingCommand setLoadingCommand = new SetLoadingCommand(loading);
        viewCommands.beforeApply(setLoadingCommand);
        Set<ExerciseOddsView> set = this.views;
        if (!(set == null || set.isEmpty())) {
            Iterator<ExerciseOddsView> iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ExerciseOddsView exerciseOddsView = iterator.next();
                exerciseOddsView.setLoading(loading);
            }
            viewCommands.afterApply(setLoadingCommand);
        }
    }

    @Override
    public void showExercise(ExerciseOddsUiModel exerciseOddsUiModel) {
        // The model is passed by reference to both the command and the live views, so they all see
        // the same instance.
        ShowExerciseCommand showExerciseCommand = new ShowExerciseCommand(exerciseOddsUiModel);
        viewCommands.beforeApply(showExerciseCommand);
        Set<ExerciseOddsView> set = this.views;
        if (!(set == null || set.isEmpty())) {
            Iterator<ExerciseOddsView> iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ExerciseOddsView exerciseOddsView = iterator.next();
                exerciseOddsView.showExercise(exerciseOddsUiModel);
            }
            viewCommands.afterApply(showExerciseCommand);
        }
    }
}
