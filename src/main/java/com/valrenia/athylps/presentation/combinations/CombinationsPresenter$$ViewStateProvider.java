package com.valrenia.athylps.presentation.combinations;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives the combinations presenter a view state with no commands of its own.
 */
public class CombinationsPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CombinationsPresenterHolder();
    }
}
