/*
 * Gives Moxy a fresh CombinationsViewState for each CombinationsPresenter; that view state has no
 * commands, so nothing is replayed.
 */
package com.valrenia.athylps.presentation.combinations;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CombinationsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CombinationsViewState();
    }
}
