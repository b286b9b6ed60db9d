package com.valrenia.athylps.presentation.mainmenu;

import b.a.a.j;

/**
 * Carries no state of its own; everything comes from the superclass.
 */
public class MainMenuComponent extends b.a.a.p.a_2 implements j {

    public MainMenuComponent() {
        super();
    }
}
