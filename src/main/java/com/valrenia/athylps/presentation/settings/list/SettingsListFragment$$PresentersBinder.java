/*
 * Tells Moxy that the settings list fragment has exactly one presenter field. providePresenter
 * takes the presenter from the fragment, and bind stores the presenter Moxy keeps back into the
 * fragment's public presenter field.
 */
package com.valrenia.athylps.presentation.settings.list;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class SettingsListFragment$$PresentersBinder extends PresenterBinder<SettingsListFragment> {

    public class PresenterBinding extends moxy.presenter.PresenterField<SettingsListFragment> {

        @Override
        public void bind(SettingsListFragment fragment, MvpPresenter presenter) {
            fragment.presenter = (SettingsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsListFragment fragment) {
            // getPresenter throws when the field is still null, so the presenter must be injected
            // before Moxy asks for it.
            return fragment.getPresenter();
        }

        public PresenterBinding() {
            super("presenter", null, SettingsListPresenter.class);
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super SettingsListFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super SettingsListFragment>> binders = new ArrayList<>(1);
        binders.add(new PresenterBinding());
        return binders;
    }
}
