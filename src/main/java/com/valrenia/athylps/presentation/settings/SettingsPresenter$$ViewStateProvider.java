/*
 * Gives Moxy a DefaultView$$State for the settings presenter, since its view uses only the shared
 * default view contract.
 */
package com.valrenia.athylps.presentation.settings;

import com.valrenia.athylps.presentation.common.DefaultView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class SettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public moxy.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new DefaultView$$State();
    }
}
