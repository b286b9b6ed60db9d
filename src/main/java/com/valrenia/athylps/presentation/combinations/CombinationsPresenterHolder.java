package com.valrenia.athylps.presentation.combinations;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Empty view state: this screen has no view commands to replay.
 */
public class CombinationsPresenterHolder extends MvpViewState implements MvpView {
}
