/*
 * View state the presenter calls instead of the real view. Each call wraps its arguments in a
 * command, records it with viewCommands, and calls the same method directly on every attached
 * view. The command is reported as applied only when at least one view received it. The command
 * strategies decide what a view that attaches later gets: the latest exercise list is kept, and
 * the buy dialog command runs once.
 */
package com.valrenia.athylps.presentation.exercises.list;

import com.valrenia.athylps.presentation.exercises.list.adapter.ListItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ExercisesListView$$State extends MvpViewState<ExercisesListView> implements ExercisesListView {

    @Override
    public void showBuyPremiumDialog() {
        ExercisesListView$$State.ShowBuyPremiumDialogCommand command = new ExercisesListView$$State.ShowBuyPremiumDialogCommand();
        // beforeApply runs even when no view is attached, so the command is stored and can be
        // replayed when a view attaches.
        this.viewCommands.beforeApply(command);
        Set<ExercisesListView> views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator<ExercisesListView> iterator = this.views.iterator();
            while(iterator.hasNext()) {
                ExercisesListView view = iterator.next();
                view.showBuyPremiumDialog();
            }
            // afterApply is skipped when no view is attached, which leaves the one-shot command
            // pending until a view arrives.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showExercises(List<ListItem> exercises) {
        ExercisesListView$$State.ShowExercisesCommand command = new ExercisesListView$$State.ShowExercisesCommand(exercises);
        this.viewCommands.beforeApply(command);
        Set<ExercisesListView> views = this.views;
        if (views != null && !views.isEmpty()) {
            Iterator<ExercisesListView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ExercisesListView view = iterator.next();
                view.showExercises(exercises);
            }

            this.viewCommands.afterApply(command);
        }
    }

    public class ShowExercisesCommand extends ViewCommand<ExercisesListView> {
        public final List<ListItem> exercises;
        ShowExercisesCommand(List<ListItem> exercises) {
            // AddToEndSingleStrategy keeps only the newest showExercises command, so a view that
            // reattaches receives just the latest list.
            super("showExercises", AddToEndSingleStrategy.class);
            this.exercises = exercises;
        }

        @Override
        public void apply(ExercisesListView viewCommand) {
            viewCommand.showExercises(this.exercises);
        }
    }

    public class ShowBuyPremiumDialogCommand extends ViewCommand<ExercisesListView> {
        ShowBuyPremiumDialogCommand() {
            // OneExecutionStateStrategy drops this command once it has been applied.
            super("showBuyPremiumDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExercisesListView viewCommand) {
            viewCommand.showBuyPremiumDialog();
        }
    }

}
