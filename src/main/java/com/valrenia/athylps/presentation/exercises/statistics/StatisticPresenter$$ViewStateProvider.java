/*
 * Gives Moxy a new StatisticView$$State whenever this presenter's view state is requested; that
 * object records and replays view commands.
 */
package com.valrenia.athylps.presentation.exercises.statistics;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StatisticPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StatisticView$$State();
    }
}
