package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.shouldcall.ExerciseShouldCallFragment;

import dagger.internal.Preconditions;

/**
 * Null check on the fragment's mode, so a fragment with no mode fails at injection.
 */
public final class ExerciseShouldCallCallbackFactory {
  public static ExerciseFragment.Mode proxyProvideExerciseCallback(ExerciseShouldCallModule instance,
      ExerciseShouldCallFragment fragment) {
    return Preconditions.checkNotNull(instance.provideExerciseCallback(fragment), "Cannot return null from a non-" + "@Nullable @Provides method");
  }
}
