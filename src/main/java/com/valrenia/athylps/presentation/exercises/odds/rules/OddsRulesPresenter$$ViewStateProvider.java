/*
 * Returns a new OddsRulesView$$State on every call; Moxy uses it as the view state of
 * OddsRulesPresenter.
 */
package com.valrenia.athylps.presentation.exercises.odds.rules;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OddsRulesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OddsRulesView$$State();
    }
}
