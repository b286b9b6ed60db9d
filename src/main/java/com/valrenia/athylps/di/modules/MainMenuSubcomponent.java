/*
 * Declares the Dagger Android injector that fills a MainMenuFragment's dependencies; its Builder
 * takes the fragment instance.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.mainmenu.MainMenuFragment;

import dagger.android.AndroidInjector;

public interface MainMenuSubcomponent extends AndroidInjector<MainMenuFragment> {
  abstract class Builder extends AndroidInjector.Builder<MainMenuFragment> {
  }
}
