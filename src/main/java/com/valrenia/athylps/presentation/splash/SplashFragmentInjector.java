/*
 * Sets the splash fragment's presenter field directly, without a null check.
 */
package com.valrenia.athylps.presentation.splash;

public final class SplashFragmentInjector {
    public static void injectPresenter(SplashFragment fragment, SplashPresenter presenter) {
        fragment.presenter = presenter;
    }
}
