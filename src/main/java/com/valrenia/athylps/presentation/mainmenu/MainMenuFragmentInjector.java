package com.valrenia.athylps.presentation.mainmenu;

/**
 * Assigns the presenter of a {@link MainMenuFragment}.
 */
public final class MainMenuFragmentInjector {

    /**
     * Plain field assignment with no null check.
     */
    public static void injectPresenter(MainMenuFragment instance, MainMenuPresenter presenter) {
        // Must run before the binder asks for the presenter.
        instance.presenter = presenter;
    }
}
