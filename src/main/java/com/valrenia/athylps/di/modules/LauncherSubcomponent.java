/*
 * Declares the Dagger Android injector that fills a LauncherFragment's dependencies; its Builder
 * takes the fragment instance.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.launcher.LauncherFragment;

import dagger.android.AndroidInjector;

public interface LauncherSubcomponent extends AndroidInjector<LauncherFragment> {
  abstract class Builder extends AndroidInjector.Builder<LauncherFragment> {
  }
}
