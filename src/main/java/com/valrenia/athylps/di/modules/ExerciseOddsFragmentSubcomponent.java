/*
 * Dagger-android injector for ExerciseOddsFragment; its empty Builder inherits instance seeding
 * and build from AndroidInjector.Builder.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.odds.ExerciseOddsFragment;
import dagger.android.AndroidInjector;

public interface ExerciseOddsFragmentSubcomponent extends AndroidInjector<ExerciseOddsFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExerciseOddsFragment> {
  }
}
