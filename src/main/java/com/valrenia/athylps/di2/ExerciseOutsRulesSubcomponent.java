package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.outs.rules.ExerciseOutsRulesFragment;
import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for ExerciseOutsRulesFragment.
 */
public interface ExerciseOutsRulesSubcomponent extends AndroidInjector<ExerciseOutsRulesFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExerciseOutsRulesFragment> {
  }
}
