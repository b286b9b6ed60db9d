/*
 * Tells Moxy how to obtain and store LauncherFragment's presenter. getPresenterFields returns a
 * single PresenterInjection. Moxy calls providePresenter to take the instance the fragment already
 * holds, then calls bind to write the presenter it keeps back into the fragment's field.
 */
package com.valrenia.athylps.presentation.launcher;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class LauncherFragment$$PresentersBinder extends PresenterBinder<LauncherFragment> {

    @Override
    public List<PresenterField<? super LauncherFragment>> getPresenterFields() {
        List<PresenterField<? super LauncherFragment>> members = new ArrayList<>(1);
        members.add(new PresenterInjection());
        return members;
    }

    public class PresenterInjection extends PresenterField<LauncherFragment> {

        public PresenterInjection() {
            // Field tag "presenter", no custom presenter id, and the class Moxy stores.
            super("presenter", null, LauncherPresenter.class);
        }

        @Override
        public void bind(LauncherFragment instance, MvpPresenter presenter) {
            // The cast matches the LauncherPresenter class given in the constructor.
            instance.presenter = (LauncherPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LauncherFragment instance) {
            return instance.getPresenterForBinding();
        }
    }
}
