/*
 * Gives Moxy the view state for OutsRulesPresenter: a new OutsRulesView$$State on every call, so
 * no two calls share a command queue.
 */
package com.valrenia.athylps.presentation.exercises.outs.rules;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OutsRulesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OutsRulesView$$State();
    }
}
