/*
 * Gives Moxy a new RulesListViewState on each call, which then records and relays showRules for
 * the fragment.
 */
package com.valrenia.athylps.presentation.rules.list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RulesListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RulesListViewState();
    }
}
