package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.combinations.rules.ExerciseCombinationsRulesFragment;
import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for ExerciseCombinationsRulesFragment.
 */
public interface ExerciseCombinationsRulesSubcomponent extends AndroidInjector<ExerciseCombinationsRulesFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExerciseCombinationsRulesFragment> {
  }
}
