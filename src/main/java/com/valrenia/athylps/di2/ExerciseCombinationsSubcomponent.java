package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.combinations.ExerciseCombinationsFragment;
import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for ExerciseCombinationsFragment, built through its Builder.
 */
public interface ExerciseCombinationsSubcomponent extends AndroidInjector<ExerciseCombinationsFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExerciseCombinationsFragment> {
  }
}
