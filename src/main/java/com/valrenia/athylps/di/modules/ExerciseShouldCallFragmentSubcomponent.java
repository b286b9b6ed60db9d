package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.shouldcall.ExerciseShouldCallFragment;
import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for ExerciseShouldCallFragment.
 */
public interface ExerciseShouldCallFragmentSubcomponent extends AndroidInjector<ExerciseShouldCallFragment> {
  /**
   * Empty builder; the inherited methods seed the ExerciseShouldCallFragment instance.
   */
  abstract class Builder extends AndroidInjector.Builder<ExerciseShouldCallFragment> {
  }
}
