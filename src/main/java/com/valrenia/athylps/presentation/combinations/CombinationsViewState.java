/*
 * Empty view state: it defines no commands, so nothing is recorded or replayed.
 */
package com.valrenia.athylps.presentation.combinations;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class CombinationsViewState extends MvpViewState implements MvpView {
}
