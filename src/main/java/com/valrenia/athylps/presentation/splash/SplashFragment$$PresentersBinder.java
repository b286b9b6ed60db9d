/*
 * Registers the splash fragment's single presenter field with Moxy. providePresenter takes the
 * presenter from the fragment, and bind writes the presenter Moxy keeps back into the fragment's
 * public field.
 */
package com.valrenia.athylps.presentation.splash;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class SplashFragment$$PresentersBinder extends PresenterBinder<SplashFragment> {

    public class PresenterBinding extends moxy.presenter.PresenterField<SplashFragment> {

        @Override
        public void bind(SplashFragment fragment, MvpPresenter presenter) {
            fragment.presenter = (SplashPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashFragment fragment) {
            // getPresenter throws while the fragment's field is still null, so the field must be
            // set before Moxy binds.
            return fragment.getPresenter();
        }

        public PresenterBinding() {
            super("presenter", null, SplashPresenter.class);
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super SplashFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super SplashFragment>> binders = new ArrayList<>(1);
        binders.add(new PresenterBinding());
        return binders;
    }
}
