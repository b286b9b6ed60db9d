package com.valrenia.athylps.presentation.mainmenu;

import b.a.a.h_2;
import b.a.a.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Find dependencies and inject them
 */
public class MainMenuInjector extends k<MainMenuFragment> {

    /**
     * Creates and returns dependencies injectors
     */
    @Override
    public List<b.a.a.o.a_2<MainMenuFragment>> a() {
        // The only member listed here is the presenter, so the list is sized for one entry.
        List<b.a.a.o.a_2<MainMenuFragment>> members = new ArrayList<>(1);
        members.add(new PresenterInjection());
        return members;
    }

    /**
     * Writes and reads the fragment's public presenter field by name, so that field has to stay
     * public and non-private.
     */
    public class PresenterInjection extends b.a.a.o.a_2<MainMenuFragment> {

        public PresenterInjection() {
            super("presenter", b.a.a.o.b_2.LOCAL, null, MainMenuPresenter.class);
        }

        @Override
        public void a(MainMenuFragment instance, h_2 depedency) {
            instance.presenter = (MainMenuPresenter) depedency;
        }

        @Override
        public h_2<?> e(MainMenuFragment instance) {
            // Goes through the checked getter, so reading before injection fails instead of
            // returning null.
            return instance.getPresenterForBinding();
        }
    }
}
