/*
 * Gives Moxy a new WinnerRulesView$$State on each getViewState call, as the state object for
 * WinnerRulesPresenter's views.
 */
package com.valrenia.athylps.presentation.exercises.winner.rules;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WinnerRulesPresenter$$ViewStateProvider
    extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new WinnerRulesView$$State();
  }
}
