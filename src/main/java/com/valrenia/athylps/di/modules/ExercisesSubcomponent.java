/*
 * Declares the Dagger Android injector that fills an ExercisesFragment's dependencies; its Builder
 * takes the fragment instance.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.ExercisesFragment;

import dagger.android.AndroidInjector;

public interface ExercisesSubcomponent extends AndroidInjector<ExercisesFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExercisesFragment> {
  }
}
