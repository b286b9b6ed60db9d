package com.valrenia.athylps.presentation.settings.list;

import b.a.a.j;
import b.a.a.n;
import b.a.a.p.a_2;

public class SettingsPresenterFactory extends n {
    @Override
    public a_2<? extends j> a() {
        return new SettingsListViewState();
    }
}
