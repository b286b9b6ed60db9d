package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.shouldcall.ExerciseShouldCallFragment;
import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for ExerciseShouldCallFragment.
 */
public interface ExerciseShouldCallSubcomponent extends AndroidInjector<ExerciseShouldCallFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExerciseShouldCallFragment> {
  }
}
