/*
 * Dagger Android injector for ExercisePotOddsFragment, created through the abstract Builder that
 * Dagger implements for it.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.potodds.ExercisePotOddsFragment;
import dagger.android.AndroidInjector;

public interface ExercisePotOddsFragmentSubcomponent extends AndroidInjector<ExercisePotOddsFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExercisePotOddsFragment> {
  }
}
