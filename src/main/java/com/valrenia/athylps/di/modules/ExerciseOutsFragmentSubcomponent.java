/*
 * Dagger Android injector for ExerciseOutsFragment, created through the abstract Builder that
 * Dagger implements for it.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsFragment;
import dagger.android.AndroidInjector;

public interface ExerciseOutsFragmentSubcomponent extends AndroidInjector<ExerciseOutsFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExerciseOutsFragment> {
  }
}
