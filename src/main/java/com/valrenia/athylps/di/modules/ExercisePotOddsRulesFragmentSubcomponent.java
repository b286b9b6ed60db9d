package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.potodds.rules.ExercisePotOddsRulesFragment;
import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for ExercisePotOddsRulesFragment.
 */
public interface ExercisePotOddsRulesFragmentSubcomponent extends AndroidInjector<ExercisePotOddsRulesFragment> {
  /**
   * Empty builder; its type argument ties it to ExercisePotOddsRulesFragment.
   */
  abstract class Builder extends AndroidInjector.Builder<ExercisePotOddsRulesFragment> {
  }
}
