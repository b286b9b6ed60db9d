package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.potodds.ExercisePotOddsFragment;
import dagger.android.AndroidInjector;

/**
 * Per-fragment injector for ExercisePotOddsFragment.
 */
public interface ExercisePotOddsSubcomponent extends AndroidInjector<ExercisePotOddsFragment> {
  abstract class Builder extends AndroidInjector.Builder<ExercisePotOddsFragment> {
  }
}
