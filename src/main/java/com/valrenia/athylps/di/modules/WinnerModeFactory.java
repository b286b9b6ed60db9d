/*
 * Static proxy that returns WinnerModule.provideMode for the given winner-exercise fragment,
 * throwing if the mode is null.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerFragment;

import dagger.internal.Preconditions;

public final class WinnerModeFactory {
  public static ExerciseFragment.Mode proxyProvideMode(WinnerModule instance,
      ExerciseWinnerFragment fragment) {
    return Preconditions.checkNotNull(instance.provideMode(fragment), "Cannot return null from a non-" + "@Nullable @Provides method");
  }
}
