package com.valrenia.athylps.presentation.settings;

import b.a.a.j;
import b.a.a.n;

/**
 * Supplies the library's view state for the settings screen.
 */
public class SettingsPresenterProvider extends n {
    @Override
    public b.a.a.p.a_2<? extends j> a() {
        return new b.a.a.a_2();
    }
}
