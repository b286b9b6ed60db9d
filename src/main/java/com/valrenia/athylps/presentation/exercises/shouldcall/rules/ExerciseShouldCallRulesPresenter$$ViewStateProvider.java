package com.valrenia.athylps.presentation.exercises.shouldcall.rules;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that the presenter uses to reach the view.
 */
public class ExerciseShouldCallRulesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a new state, so no two presenters share one.
        return new ExerciseShouldCallRulesView$$State();
    }
}
