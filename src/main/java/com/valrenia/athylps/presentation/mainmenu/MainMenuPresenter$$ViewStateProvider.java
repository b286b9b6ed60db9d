package com.valrenia.athylps.presentation.mainmenu;

import b.a.a.j;
import b.a.a.n;

/**
 * Produces a fresh MainMenuComponent on every call.
 */
public class MainMenuComponentFactory extends n {
    @Override
    public b.a.a.p.a_2<? extends j> a() {
        return new MainMenuComponent();
    }
}
