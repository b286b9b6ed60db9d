/*
 * Gives SplashPresenter a new DefaultView$$State each time Moxy asks for the view state of its
 * view.
 */
package com.valrenia.athylps.presentation.splash;

import com.valrenia.athylps.presentation.common.DefaultView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DefaultView$$State();
    }
}
