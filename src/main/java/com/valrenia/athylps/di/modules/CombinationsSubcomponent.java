/*
 * Declares the Dagger Android injector that fills a CombinationsFragment's dependencies; its
 * Builder takes the fragment instance.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.combinations.CombinationsFragment;

import dagger.android.AndroidInjector;

public interface CombinationsSubcomponent extends AndroidInjector<CombinationsFragment> {
  abstract class Builder extends AndroidInjector.Builder<CombinationsFragment> {
  }
}
