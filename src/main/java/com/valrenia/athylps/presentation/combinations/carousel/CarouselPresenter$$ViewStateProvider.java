/*
 * Gives Moxy a fresh CarouselViewState for each CarouselPresenter; that view state records
 * showCombinations so it can replay the call to a reattached view.
 */
package com.valrenia.athylps.presentation.combinations.carousel;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CarouselPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CarouselViewState();
    }
}
