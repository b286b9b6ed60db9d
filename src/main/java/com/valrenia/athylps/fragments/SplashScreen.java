package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.splash.SplashFragment;

/**
 * Screen for the splash page; getFragment() always creates a new SplashFragment.
 */
public final class SplashScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return new SplashFragment();
    }
}
