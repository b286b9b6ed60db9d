package com.valrenia.athylps.presentation.splash;

import b.a.a.h_2;
import b.a.a.k;

import java.util.ArrayList;
import java.util.List;

public class SplashPresenterBinder extends k<SplashFragment> {

    public class PresenterBinding extends b.a.a.o.a_2<SplashFragment> {

        @Override
        public void a(SplashFragment fragment, h_2 presenter) {
            // The presenter is stored into the public field, so that field must stay public.
            fragment.presenter = (SplashPresenter) presenter;
        }

        @Override
        public h_2<?> e(SplashFragment fragment) {
            return fragment.getPresenter();
        }

        public PresenterBinding() {
            // Binding keyed "presenter" with LOCAL scope for SplashPresenter.
            super("presenter", b.a.a.o.b_2.LOCAL, null, SplashPresenter.class);
        }
    }

    @Override
    public List<b.a.a.o.a_2<SplashFragment>> a() {
        List<b.a.a.o.a_2<SplashFragment>> binders = new ArrayList<>(1);
        binders.add(new PresenterBinding());
        return binders;
    }
}
