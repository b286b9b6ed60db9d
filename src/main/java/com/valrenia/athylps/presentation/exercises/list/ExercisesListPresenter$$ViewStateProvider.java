package com.valrenia.athylps.presentation.exercises.list;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives the MVP library the view state that records and replays the commands sent to the list
 * view.
 */
public class ExercisesListPresenterProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ExercisesListViewState();
    }

}
