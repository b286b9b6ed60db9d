package com.valrenia.athylps.presentation.exercises.shouldcall;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies ShouldCallView$$State as the view state for the should-call screen.
 */
public class ShouldCallPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every call returns a new view state, so no two presenters share one.
        return new ShouldCallView$$State();
    }

}
