/*
 * Moxy view state for the main menu, adding no commands.
 */
package com.valrenia.athylps.presentation.mainmenu;

import moxy.MvpView;

public class MainMenuViewState extends moxy.viewstate.MvpViewState implements MvpView {

    public MainMenuViewState() {
        super();
    }
}
