/*
 * Lets Moxy bind MainActivity's presenter field. getPresenterFields lists one PresenterInjection.
 * providePresenter returns the presenter the activity already got by injection, which is why
 * injection runs before super.onCreate. bind then writes the stored presenter back into the field.
 */
package com.valrenia.athylps.presentation.main;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {

    @Override
    public List<PresenterField<? super MainActivity>> getPresenterFields() {
        List<PresenterField<? super MainActivity>> members = new ArrayList<>(1);
        members.add(new PresenterInjection());
        return members;
    }

    public class PresenterInjection extends PresenterField<MainActivity> {

        public PresenterInjection() {
            super("presenter", null, MainPresenter.class);
        }

        @Override
        public void bind(MainActivity instance, MvpPresenter presenter) {
            // The cast matches the MainPresenter class declared in the constructor.
            instance.presenter = (MainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity instance) {
            return instance.getPresenterForBinding();
        }
    }
}
