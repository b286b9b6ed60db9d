/*
 * Moxy calls getViewState to build the MainPresenter's view state. Each call returns a new
 * MainViewState that declares no methods of its own.
 */
package com.valrenia.athylps.presentation.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainViewState();
    }

    /** The activity's view has no commands to replay. */
    static final class MainViewState extends MvpViewState<MvpView> implements MvpView {
    }
}
