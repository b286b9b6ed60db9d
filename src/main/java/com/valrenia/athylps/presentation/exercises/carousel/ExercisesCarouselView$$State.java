/*
 * Every attached carousel view gets the pages command directly, and the command queue hears of it
 * before and after. A ShowExercisesCommand wraps the same list so that the queue can replay it
 * later.
 */
package com.valrenia.athylps.presentation.exercises.carousel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records the pages command so a view that attaches later still receives the last pages shown.
 */
public class ExercisesCarouselView$$State extends MvpViewState<ExercisesCarouselView> implements ExercisesCarouselView {

    @Override
    public void showExercises(List<ExercisePage> exercises) {
        ShowExercisesCommand command = new ShowExercisesCommand(exercises);
        // beforeApply queues the command even when no view is attached, so pages sent while
        // detached are not lost.
        viewCommands.beforeApply(command);
        // With no view attached, afterApply is skipped, and the queued command is applied when a
        // view attaches.
        if (views != null && !views.isEmpty()) {
            for (ExercisesCarouselView view : views) {
                view.showExercises(exercises);
            }
            viewCommands.afterApply(command);
        }
    }

    public class ShowExercisesCommand extends ViewCommand<ExercisesCarouselView> {
        public final List<ExercisePage> exercises;

        ShowExercisesCommand(List<ExercisePage> exercises) {
            // AddToEndSingleStrategy keeps at most one showExercises command in the queue, so a
            // newer list replaces the older one.
            super("showExercises", AddToEndSingleStrategy.class);
            this.exercises = exercises;
        }

        @Override
        public void apply(ExercisesCarouselView view) {
            // Runs when the queue replays the command to a newly attached view.
            view.showExercises(this.exercises);
        }
    }
}
