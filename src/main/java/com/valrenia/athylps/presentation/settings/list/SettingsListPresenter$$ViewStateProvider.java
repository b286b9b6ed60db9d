/*
 * Gives SettingsListPresenter a new SettingsListView$$State, which records its view calls and
 * replays them to attached views.
 */
package com.valrenia.athylps.presentation.settings.list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SettingsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SettingsListView$$State();
    }
}
