package com.valrenia.athylps.presentation.splash;

import b.a.a.j;
import b.a.a.n;
import b.a.a.p.a_2;

public class SplashPresenterFactory extends n {
    @Override
    public a_2<? extends j> a() {
        return new b.a.a.a_2();
    }
}
