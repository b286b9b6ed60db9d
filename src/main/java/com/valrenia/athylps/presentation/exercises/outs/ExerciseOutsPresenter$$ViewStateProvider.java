package com.valrenia.athylps.presentation.exercises.outs;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that records and replays the commands sent to the outs screen.
 */
public class ExerciseOutsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a new state with its own command queue.
        return new ExerciseOutsView$$State();
    }
}
