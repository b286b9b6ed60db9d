/*
 * Dagger-android injector for CombinationsCarouselFragment; the empty Builder inherits
 * AndroidInjector.Builder's methods for binding the fragment and building.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.combinations.carousel.CombinationsCarouselFragment;

import dagger.android.AndroidInjector;

public interface CombinationsCarouselFragmentSubcomponent extends AndroidInjector<CombinationsCarouselFragment> {
  abstract class Builder extends AndroidInjector.Builder<CombinationsCarouselFragment> {
  }
}
