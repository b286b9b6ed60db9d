/*
 * Supplies Moxy with a new ExerciseWinnerView$$State each time a view state is requested for this
 * presenter.
 */
package com.valrenia.athylps.presentation.exercises.winner;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ExerciseWinnerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ExerciseWinnerView$$State();
    }
}
