/*
 * Moxy view state for the rules screen, adding no commands.
 */
package com.valrenia.athylps.presentation.rules;

import moxy.MvpView;

public class RulesViewState extends moxy.viewstate.MvpViewState implements MvpView {

    public RulesViewState() {
        super();
    }
}
