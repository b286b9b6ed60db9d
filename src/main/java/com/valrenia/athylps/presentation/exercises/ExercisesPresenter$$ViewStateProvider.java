package com.valrenia.athylps.presentation.exercises;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives the section presenter its view state; the section view takes no commands, so the state
 * only keeps track of the attached views.
 */
public class ExercisesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each presenter gets a fresh state, so no two presenters share attached views.
        return new State();
    }

    /**
     * Implements only MvpView, so there are no commands to record or replay.
     */
    public static class State extends MvpViewState<MvpView> implements MvpView {
    }
}
