package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.potodds.rules.ExercisePotOddsRulesFragment;
import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for ExercisePotOddsRulesFragment.
 */
public interface ExercisePotOddsRulesSubcomponent extends AndroidInjector<ExercisePotOddsRulesFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExercisePotOddsRulesFragment> {
  }
}
