/*
 * Supplies Moxy with the view state object through which RulesPresenter drives its views.
 */
package com.valrenia.athylps.presentation.rules;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Each call returns a new RulesViewState.
 */
public class RulesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public moxy.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new RulesViewState();
    }
}
