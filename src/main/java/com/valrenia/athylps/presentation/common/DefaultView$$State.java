package com.valrenia.athylps.presentation.common;

import moxy.DefaultView;
import moxy.viewstate.MvpViewState;

/**
 * Empty view state for screens whose view is the library's DefaultView: it has no view commands
 * to replay.
 */
public class DefaultView$$State extends MvpViewState<DefaultView> implements DefaultView {
}
