/*
 * Dagger Android injector for ExercisePageFragment, created through the abstract Builder that
 * Dagger implements for it.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.carousel.page.ExercisePageFragment;
import dagger.android.AndroidInjector;

public interface ExercisePageFragmentSubcomponent extends AndroidInjector<ExercisePageFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExercisePageFragment> {
  }
}
