package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.odds.ExerciseOddsFragment;
import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for ExerciseOddsFragment.
 */
public interface ExerciseOddsSubcomponent extends AndroidInjector<ExerciseOddsFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExerciseOddsFragment> {
  }
}
