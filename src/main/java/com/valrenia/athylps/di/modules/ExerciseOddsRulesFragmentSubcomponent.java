/*
 * Dagger Android injector for ExerciseOddsRulesFragment; its abstract Builder is what Dagger
 * implements to create the injector.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.odds.rules.ExerciseOddsRulesFragment;
import dagger.android.AndroidInjector;

public interface ExerciseOddsRulesFragmentSubcomponent extends AndroidInjector<ExerciseOddsRulesFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExerciseOddsRulesFragment> {
  }
}
