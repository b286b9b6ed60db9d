/*
 * Gives Moxy a new ExerciseCombinationsView$$State for CombinationsPresenter each time one is
 * requested; the presenter's view commands pass through that object.
 */
package com.valrenia.athylps.presentation.exercises.combinations;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CombinationsPresenter$$ViewStateProvider extends ViewStateProvider {
    public CombinationsPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ExerciseCombinationsView$$State();
    }
}
