/*
 * Declares the Dagger Android injector that fills a SplashFragment's dependencies; its Builder
 * takes the fragment instance.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.splash.SplashFragment;

import dagger.android.AndroidInjector;

public interface SplashSubcomponent extends AndroidInjector<SplashFragment> {
  abstract class Builder extends AndroidInjector.Builder<SplashFragment> {
  }
}
