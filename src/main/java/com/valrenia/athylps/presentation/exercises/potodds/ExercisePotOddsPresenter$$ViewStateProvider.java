package com.valrenia.athylps.presentation.exercises.potodds;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that records and replays the commands sent to the pot odds screen.
 */
public class ExercisePotOddsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every call returns a new view state, so no two presenters share a command queue.
        return new ExercisePotOddsView$$State();
    }
}
