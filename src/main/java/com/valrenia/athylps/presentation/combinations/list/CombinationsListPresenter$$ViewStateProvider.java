package com.valrenia.athylps.presentation.combinations.list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that records showCombinations for the combinations list.
 */
public class CombinationsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a new state, so every presenter keeps its own record of commands.
        return new CombinationsListViewState();
    }
}
