package com.valrenia.athylps.presentation.exercises.carousel.page;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives the page presenter its view state; the page view takes no commands, so the state only
 * keeps track of the attached views.
 */
public class ExercisePagePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a new instance, so no two presenters share attached views.
        return new State();
    }

    /**
     * Implements only MvpView, so nothing is recorded and a view that attaches gets nothing
     * replayed.
     */
    public static class State extends MvpViewState<MvpView> implements MvpView {
    }
}
