/*
 * Static proxy that returns ExerciseShouldCallModule.provideMode for the given fragment, or throws
 * if the mode is null.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.shouldcall.ExerciseShouldCallFragment;

import dagger.internal.Preconditions;

public final class ShouldCallModeFactory {
  /**
   * Keeps no state; each call goes straight to the module.
   */
  public static ExerciseFragment.Mode proxyProvideMode(ExerciseShouldCallModule instance,
      ExerciseShouldCallFragment fragment) {
    return Preconditions.checkNotNull(instance.provideMode(fragment), "Cannot return null from a non-" + "@Nullable @Provides method");
  }
}
