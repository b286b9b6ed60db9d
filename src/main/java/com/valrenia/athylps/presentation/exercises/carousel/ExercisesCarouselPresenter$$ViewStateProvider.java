package com.valrenia.athylps.presentation.exercises.carousel;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives the carousel presenter the view state that records and replays its commands.
 */
public class ExercisesCarouselPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh state per presenter, starting with no recorded commands.
        return new ExercisesCarouselView$$State();
    }
}
