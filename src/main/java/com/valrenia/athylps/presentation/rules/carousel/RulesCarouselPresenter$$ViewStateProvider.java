/*
 * Lets Moxy create the view state for RulesCarouselPresenter; each getViewState call returns a new
 * RulesCarouselViewState.
 */
package com.valrenia.athylps.presentation.rules.carousel;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RulesCarouselPresenter$$ViewStateProvider extends ViewStateProvider {
    public RulesCarouselPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RulesCarouselViewState();
    }
}
