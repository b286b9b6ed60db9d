/*
 * Gives Moxy a new ExercisesListView$$State each time a view state is requested for
 * ExercisesListPresenter.
 */
package com.valrenia.athylps.presentation.exercises.list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ExercisesListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ExercisesListView$$State();
    }

}
