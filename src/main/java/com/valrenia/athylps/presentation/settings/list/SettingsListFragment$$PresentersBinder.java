package com.valrenia.athylps.presentation.settings.list;

import b.a.a.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the presenter library which fragment field holds the presenter.
 */
public class SettingsPresenterBinder extends k<SettingsListFragment> {

    public class PresenterBinding extends b.a.a.o.a_2<SettingsListFragment> {

        @Override
        public void a(SettingsListFragment fragment, b.a.a.h_2 presenter) {
            // The presenter is stored into the public field, so the field must stay public.
            fragment.presenter = (SettingsListPresenter) presenter;
        }

        @Override
        public b.a.a.h_2<?> e(SettingsListFragment fragment) {
            return fragment.getPresenter();
        }

        public PresenterBinding() {
            // Binding keyed "presenter" with LOCAL scope for SettingsListPresenter.
            super("presenter", b.a.a.o.b_2.LOCAL, null, SettingsListPresenter.class);
        }
    }

    @Override
    public List<b.a.a.o.a_2<SettingsListFragment>> a() {
        List<b.a.a.o.a_2<SettingsListFragment>> binders = new ArrayList<>(1);
        binders.add(new PresenterBinding());
        return binders;
    }
}
