package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.combinations.carousel.CombinationsCarouselFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CombinationsCarouselFragment through its own subcomponent.
 */
public interface CombinationsCarouselSubcomponent extends AndroidInjector<CombinationsCarouselFragment> {
  abstract class Builder extends AndroidInjector.Builder<CombinationsCarouselFragment> {
  }
}
