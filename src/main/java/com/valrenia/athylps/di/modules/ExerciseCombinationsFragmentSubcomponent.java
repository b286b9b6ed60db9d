/*
 * Dagger-android injector for ExerciseCombinationsFragment; the empty Builder relies on
 * AndroidInjector.Builder to take the fragment and build it.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.combinations.ExerciseCombinationsFragment;
import dagger.android.AndroidInjector;

public interface ExerciseCombinationsFragmentSubcomponent extends AndroidInjector<ExerciseCombinationsFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExerciseCombinationsFragment> {
  }
}
