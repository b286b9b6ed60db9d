/*
 * Tells Moxy how to fill MainMenuFragment's presenter field through a single PresenterInjection:
 * providePresenter asks the fragment for a presenter, and bind writes the instance Moxy chooses
 * back into the public field.
 */
package com.valrenia.athylps.presentation.mainmenu;

import moxy.MvpPresenter;
import moxy.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Find dependencies and inject them
 */
public class MainMenuFragment$$PresentersBinder extends PresenterBinder<MainMenuFragment> {

    /**
     * Creates and returns dependencies injectors
     */
    @Override
    public List<moxy.presenter.PresenterField<? super MainMenuFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super MainMenuFragment>> members = new ArrayList<>(1);
        members.add(new PresenterInjection());
        return members;
    }

    public class PresenterInjection extends moxy.presenter.PresenterField<MainMenuFragment> {

        public PresenterInjection() {
            super("presenter", null, MainMenuPresenter.class);
        }

        @Override
        public void bind(MainMenuFragment instance, MvpPresenter presenter) {
            // Anything other than a MainMenuPresenter fails this cast.
            instance.presenter = (MainMenuPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainMenuFragment instance) {
            // Goes through getPresenter, so it throws unless injection has already set the field.
            return instance.getPresenterForBinding();
        }
    }
}
