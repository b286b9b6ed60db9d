package com.valrenia.athylps.presentation.exercises.list;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.valrenia.athylps.presentation.exercises.list.list.ExerciseItem;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Records each command in the command queue, passes it to every attached view, and replays it for
 * views that attach later.
 */
public class ExercisesListViewState extends MvpViewState<ExercisesListView> implements ExercisesListView {

    @Override
    public void showBuyPremiumDialog() {
        ExercisesListViewState.ShowBuyPremiumDialogCommand command = new ExercisesListViewState.ShowBuyPremiumDialogCommand();
        // The command is queued first, so a view that attaches later still receives it.
        this.j.b(command);
        Set<ExercisesListView> views = this.k;
        if (views != null && !views.isEmpty()) {
            Iterator<ExercisesListView> iterator = this.k.iterator();
            while(iterator.hasNext()) {
                ExercisesListView view = iterator.next();
                view.showBuyPremiumDialog();
            }
            // Once the command reaches attached views it is passed to the queue again, which takes
            // the same strategy class given in the constructor.
            this.j.a(command);
        }
    }

    @Override
    public void showExercises(List<ExerciseItem> exercises) {
        ExercisesListViewState.ShowExercisesCommand command = new ExercisesListViewState.ShowExercisesCommand(exercises);
        this.j.b(command);
        Set<ExercisesListView> views = this.k;
        if (views != null && !views.isEmpty()) {
            Iterator<ExercisesListView> iterator = this.k.iterator();

            while(iterator.hasNext()) {
                ExercisesListView view = iterator.next();
                view.showExercises(exercises);
            }

            this.j.a(command);
        }
    }

    public class ShowExercisesCommand extends ViewCommand<ExercisesListView> {
        public final List<ExerciseItem> exercises;
        ShowExercisesCommand(List<ExerciseItem> exercises) {
            // The strategy class sets how this command replaces or keeps earlier commands in the
            // queue.
            super("showExercises", b.a.a.p.d.a_2.class);
            this.exercises = exercises;
        }

        @Override
        public void apply(ExercisesListView viewCommand) {
            viewCommand.showExercises(this.exercises);
        }
    }

    public class ShowBuyPremiumDialogCommand extends ViewCommand<ExercisesListView> {
        ShowBuyPremiumDialogCommand() {
            super("showBuyPremiumDialog", b.a.a.p.d.b_2.class);
        }

        @Override
        public void apply(ExercisesListView viewCommand) {
            viewCommand.showBuyPremiumDialog();
        }
    }

}
