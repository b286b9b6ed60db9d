/*
 * Dagger-android injector for ExerciseCombinationsRulesFragment; its Builder adds nothing and
 * inherits the seeding and building steps from AndroidInjector.Builder.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.combinations.rules.ExerciseCombinationsRulesFragment;
import dagger.android.AndroidInjector;

public interface ExerciseCombinationsRulesFragmentSubcomponent extends AndroidInjector<ExerciseCombinationsRulesFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExerciseCombinationsRulesFragment> {
  }
}
