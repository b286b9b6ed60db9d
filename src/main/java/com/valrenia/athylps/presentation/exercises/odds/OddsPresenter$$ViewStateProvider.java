/*
 * Supplies Moxy with the view state for OddsPresenter: each call creates a new
 * ExerciseOddsView$$State, which sits between the presenter and ExerciseOddsView.
 */
package com.valrenia.athylps.presentation.exercises.odds;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OddsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ExerciseOddsView$$State();
    }
}
