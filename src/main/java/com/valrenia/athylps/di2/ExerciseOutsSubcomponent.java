package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsFragment;
import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for ExerciseOutsFragment.
 */
public interface ExerciseOutsSubcomponent extends AndroidInjector<ExerciseOutsFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExerciseOutsFragment> {
  }
}
