/*
 * Tells Moxy how to fill SettingsFragment's presenter field. The single PresenterField it lists
 * asks the fragment for the presenter it already holds, and writes back into fragment.presenter
 * whatever presenter Moxy then hands it.
 */
package com.valrenia.athylps.presentation.settings;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment$$PresentersBinder extends PresenterBinder<SettingsFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super SettingsFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super SettingsFragment>> list = new ArrayList<>(1);
        list.add(new SettingsPresenterBinding());
        return list;
    }

    public class SettingsPresenterBinding extends moxy.presenter.PresenterField<SettingsFragment> {

        @Override
        public void bind(SettingsFragment fragment, MvpPresenter presenter) {
            // The cast fails unless Moxy passes a SettingsPresenter.
            fragment.presenter = (SettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsFragment fragment) {
            // Returns whatever the fragment currently holds, so SettingsFragmentInjector must have
            // run first.
            return fragment.getPresenterForBinding();
        }

        public SettingsPresenterBinding() {
            super("presenter", null, SettingsPresenter.class);
        }
    }
}
