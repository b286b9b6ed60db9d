package com.valrenia.athylps.presentation.mainmenu;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Produces a fresh MainMenuViewState on every call.
 */
public class MainMenuPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public moxy.viewstate.MvpViewState<? extends MvpView> getViewState() {
        // Each presenter gets its own view state, so no commands are shared.
        return new MainMenuViewState();
    }
}
