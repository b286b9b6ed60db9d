package com.valrenia.athylps.presentation.exercises.outs;

import com.valrenia.athylps.presentation.exercises.result.ResultModel;

import java.util.Set;

/**
 * Replays each view call to the attached views and records it as a command, so a view that
 * attaches later can receive it too.
 */
public class ExerciseOutsViewState extends b.a.a.p.a_2<ExerciseOutsView> implements ExerciseOutsView {
    @Override
    public void showCompetitionResult(ResultModel result) {
        ShowCompetitionResultCommand command = new ShowCompetitionResultCommand(result);
        // The command is queued before the set of attached views is checked, so it is kept even
        // when no view is attached yet.
        j.b(command);
        Set<ExerciseOutsView> set = this.k;
        // When no view is attached, the method returns before reaching j.a.
        if (set == null || set.isEmpty()) {
            return;
        }
        for (ExerciseOutsView exerciseOutsView : this.k) {
            exerciseOutsView.showCompetitionResult(result);
        }
        // This runs only after every attached view has handled the call.
        j.a(command);
    }

    public class ShowCompetitionResultCommand extends b.a.a.p.b_2<ExerciseOutsView> {
        public final ResultModel result;

        ShowCompetitionResultCommand(ResultModel result) {
            // The name identifies the command. The class argument is the strategy that decides how
            // this command is kept in the queue.
            super("showCompetitionResult", b.a.a.p.d.a_2.class);
            this.result = result;
        }

        @Override
        public void a(ExerciseOutsView exerciseOutsView) {
            exerciseOutsView.showCompetitionResult(this.result);
        }
    }

    @Override
    public void hideCompetitionResult() {
        HideCompetitionResultCommand command = new HideCompetitionResultCommand();
        j.b(command);
        Set<ExerciseOutsView> set = this.k;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (ExerciseOutsView exerciseOutsView : this.k) {
            exerciseOutsView.hideCompetitionResult();
        }
        j.a(command);
    }

    public class HideCompetitionResultCommand extends b.a.a.p.b_2<ExerciseOutsView> {
        HideCompetitionResultCommand() {
            super("hideCompetitionResult", b.a.a.p.d.a_2.class);
        }

        @Override
        public void a(ExerciseOutsView exerciseOutsView) {
            exerciseOutsView.hideCompetitionResult();
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        ShowLoadingCommand command = new ShowLoadingCommand(isLoading);
        j.b(command);
        Set<ExerciseOutsView> set = this.k;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (ExerciseOutsView exerciseOutsView : this.k) {
            exerciseOutsView.showLoading(isLoading);
        }
        j.a(command);
    }

    public class ShowLoadingCommand extends b.a.a.p.b_2<ExerciseOutsView> {
        public final boolean isLoading;

        ShowLoadingCommand(boolean isLoading) {
            super("showLoading", b.a.a.p.d.a_2.class);
            this.isLoading = isLoading;
        }

        @Override
        public void a(ExerciseOutsView exerciseOutsView) {
            exerciseOutsView.showLoading(this.isLoading);
        }
    }

    @Override
    public void showExercise(ExerciseOutsUiModel exercise) {
        ShowExerciseCommand command = new ShowExerciseCommand(exercise);
        j.b(command);
        Set<ExerciseOutsView> set = this.k;
        if (set == null || set.isEmpty()) {
            return;
        }
        for (ExerciseOutsView exerciseOutsView : this.k) {
            exerciseOutsView.showExercise(exercise);
        }
        j.a(command);
    }

    public class ShowExerciseCommand extends b.a.a.p.b_2<ExerciseOutsView> {
        public final ExerciseOutsUiModel exercise;

        ShowExerciseCommand(ExerciseOutsUiModel exercise) {
            super("showExercise", b.a.a.p.d.a_2.class);
            this.exercise = exercise;
        }

        @Override
        public void a(ExerciseOutsView exerciseOutsView) {
            exerciseOutsView.showExercise(this.exercise);
        }
    }
}
