package com.valrenia.athylps.presentation.splash;

public final class SplashPresenterInjector {
    /**
     * Sets the presenter field on the given fragment directly.
     */
    public static void inject(SplashFragment fragment, SplashPresenter presenter) {
        fragment.presenter = presenter;
    }
}
