/*
 * A flow fragment on the shared flow layout that exposes its injected presenter to the Moxy
 * binder.
 */
package com.valrenia.athylps.presentation.launcher;

import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.common.FlowFragment;

import moxy.MvpView;

/**
 * The first flow: the splash, then the main menu.
 */
public final class LauncherFragment extends FlowFragment implements MvpView {
    /**
     * Written by LauncherFragmentInjector and rebound by the presenter binder.
     */
    public LauncherPresenter presenter;

    public final LauncherPresenter getPresenterForBinding() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flow;
    }
}
