/*
 * Declares the Dagger Android injector that fills a MainActivity's dependencies; its Builder takes
 * the activity instance.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.main.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  abstract class Builder extends AndroidInjector.Builder<MainActivity> {
  }
}
