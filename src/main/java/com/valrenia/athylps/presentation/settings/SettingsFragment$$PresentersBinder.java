package com.valrenia.athylps.presentation.settings;

import b.a.a.h_2;
import b.a.a.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Injects the single "presenter" field of SettingsFragment.
 */
public class SettingsPresenterBinder extends k<SettingsFragment> {
    @Override
    public List<b.a.a.o.a_2<SettingsFragment>> a() {
        List<b.a.a.o.a_2<SettingsFragment>> list = new ArrayList<>(1);
        list.add(new SettingsPresenterBinding());
        return list;
    }

    public class SettingsPresenterBinding extends b.a.a.o.a_2<SettingsFragment> {

        @Override
        public void a(SettingsFragment fragment, h_2 presenter) {
            // Stores the supplied presenter directly in the fragment's public field.
            fragment.presenter = (SettingsPresenter) presenter;
        }

        @Override
        public h_2<?> e(SettingsFragment fragment) {
            return fragment.getPresenterForBinding();
        }

        public SettingsPresenterBinding() {
            // Binding for the "presenter" field with LOCAL scope, no tag, and type
            // SettingsPresenter.
            super("presenter", b.a.a.o.b_2.LOCAL, null, SettingsPresenter.class);
        }
    }
}
