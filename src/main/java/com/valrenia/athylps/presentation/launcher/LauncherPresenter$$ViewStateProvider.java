/*
 * Moxy calls getViewState to build the LauncherPresenter's view state. Each call returns a new
 * LauncherViewState that declares no methods of its own.
 */
package com.valrenia.athylps.presentation.launcher;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LauncherPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LauncherViewState();
    }

    /** The launcher's view has no commands to replay. */
    static final class LauncherViewState extends MvpViewState<MvpView> implements MvpView {
    }
}
