package com.valrenia.athylps.presentation.combinations.carousel;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies the view state that records showCombinations for reattached views.
 */
public class CarouselPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CarouselViewState();
    }
}
