package com.valrenia.athylps.presentation.exercises.odds;

import com.valrenia.athylps.presentation.exercises.result.ResultModel;

import java.util.Iterator;
import java.util.Set;

/**
 * Keeps the commands sent to the view so they can be replayed, then forwards each call to every
 * attached view.
 */
public class ExerciseOddsViewState extends b.a.a.p.a_2<ExerciseOddsView> implements ExerciseOddsView {
    @Override
    public void showCompetitionResult(ResultModel resultModel) {
        // Every method here follows the same order. First the command is recorded with j.b, so a
        // view attached later can still get it. Then the call goes to each attached view, and j.a
        // runs only if at least one view was attached.
        ShowCompetitionResultCommand showCompetitionResultCommand = new ShowCompetitionResultCommand(resultModel);
        j.b(showCompetitionResultCommand);
        Set<ExerciseOddsView> set = this.k;
        // If no view is attached, the command stays recorded but nothing is delivered right away.
        if (!(set == null || set.isEmpty())) {
            Iterator<ExerciseOddsView> iterator = this.k.iterator();
            while (iterator.hasNext()) {
                ExerciseOddsView exerciseOddsView = iterator.next();
                exerciseOddsView.showCompetitionResult(resultModel);
            }
            j.a(showCompetitionResultCommand);
        }
    }

    /**
     * Each command keeps its arguments so it can be replayed later through a(view). The string
     * names the view method, and the class argument picks how the command is kept.
     */
    public class HideCompetitionResultCommand extends b.a.a.p.b_2<ExerciseOddsView> {
        @Override
        public void a(ExerciseOddsView exerciseOddsView) {
            exerciseOddsView.hideCompetitionResult();
        }

        HideCompetitionResultCommand() {
            super("hideCompetitionResult", b.a.a.p.d.a_2.class);
        }
    }

    public class ShowCompetitionResultCommand extends b.a.a.p.b_2<ExerciseOddsView> {
        public final ResultModel result;

        @Override
        public void a(ExerciseOddsView exerciseOddsView) {
            exerciseOddsView.showCompetitionResult(result);
        }

        ShowCompetitionResultCommand(ResultModel resultModel) {
            super("showCompetitionResult", b.a.a.p.d.a_2.class);
            this.result = resultModel;
        }
    }

    public class ShowExerciseCommand extends b.a.a.p.b_2<ExerciseOddsView> {
        public final ExerciseOddsUiModel exercise;

        @Override
        public void a(ExerciseOddsView exerciseOddsView) {
            exerciseOddsView.showExercise(exercise);
        }

        ShowExerciseCommand(ExerciseOddsUiModel exerciseOddsUiModel) {
            super("showExercise", b.a.a.p.d.a_2.class);
            this.exercise = exerciseOddsUiModel;
        }
    }

    public class ShowLoadingCommand extends b.a.a.p.b_2<ExerciseOddsView> {
        public final boolean loading;

        @Override
        public void a(ExerciseOddsView exerciseOddsView) {
            exerciseOddsView.showLoading(loading);
        }

        ShowLoadingCommand(boolean loading) {
            super("showLoading", b.a.a.p.d.a_2.class);
            this.loading = loading;
        }
    }

    @Override
    public void hideCompetitionResult() {
        HideCompetitionResultCommand hideCompetitionResultCommand = new HideCompetitionResultCommand();
        j.b(hideCompetitionResultCommand);
        Set<ExerciseOddsView> set = this.k;
        if (!(set == null || set.isEmpty())) {
            Iterator<ExerciseOddsView> iterator = this.k.iterator();
            while (iterator.hasNext()) {
                ExerciseOddsView exerciseOddsView = iterator.next();
                exerciseOddsView.hideCompetitionResult();
            }
            j.a(hideCompetitionResultCommand);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loading);
        j.b(showLoadingCommand);
        Set<ExerciseOddsView> set = this.k;
        if (!(set == null || set.isEmpty())) {
            Iterator<ExerciseOddsView> iterator = this.k.iterator();
            while (iterator.hasNext()) {
                ExerciseOddsView exerciseOddsView = iterator.next();
                exerciseOddsView.showLoading(loading);
            }
            j.a(showLoadingCommand);
        }
    }

    @Override
    public void showExercise(ExerciseOddsUiModel exerciseOddsUiModel) {
        ShowExerciseCommand showExerciseCommand = new ShowExerciseCommand(exerciseOddsUiModel);
        j.b(showExerciseCommand);
        Set<ExerciseOddsView> set = this.k;
        if (!(set == null || set.isEmpty())) {
            Iterator<ExerciseOddsView> iterator = this.k.iterator();
            while (iterator.hasNext()) {
                ExerciseOddsView exerciseOddsView = iterator.next();
                exerciseOddsView.showExercise(exerciseOddsUiModel);
            }
            j.a(showExerciseCommand);
        }
    }
}
