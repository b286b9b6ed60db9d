package com.valrenia.athylps.presentation.mainmenu;

import moxy.MvpView;

/**
 * Carries no state of its own; everything comes from the superclass.
 */
public class MainMenuComponent extends moxy.viewstate.MvpViewState implements MvpView {

    public MainMenuComponent() {
        super();
    }
}
