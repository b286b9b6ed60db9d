package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.splash.SplashFragment;

/**
 * Screen for the splash page; c() always creates a new SplashFragment.
 */
public final class SplashScreen extends h.a.a.h.a.b_2 {
    @Override
    public Fragment c() {
        return new SplashFragment();
    }
}
