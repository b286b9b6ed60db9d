package com.valrenia.athylps.presentation.rules.carousel.pager.combinations;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that records showCombinations for the rules' combinations page.
 */
public class RulesCombinationsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new view state on every call, so no instance is shared between presenters.
        return new RulesCombinationsViewState();
    }
}
