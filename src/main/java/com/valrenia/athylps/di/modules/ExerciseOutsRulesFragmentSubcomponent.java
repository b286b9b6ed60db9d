/*
 * Dagger Android injector for ExerciseOutsRulesFragment; its abstract Builder is what Dagger
 * implements to create the injector.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.outs.rules.ExerciseOutsRulesFragment;
import dagger.android.AndroidInjector;

public interface ExerciseOutsRulesFragmentSubcomponent extends AndroidInjector<ExerciseOutsRulesFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExerciseOutsRulesFragment> {
  }
}
