/*
 * Declares the Dagger Android injector that fills an ExercisesListFragment's dependencies; its
 * Builder takes the fragment instance.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.list.ExercisesListFragment;

import dagger.android.AndroidInjector;

public interface ExercisesListSubcomponent extends AndroidInjector<ExercisesListFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExercisesListFragment> {
  }
}
