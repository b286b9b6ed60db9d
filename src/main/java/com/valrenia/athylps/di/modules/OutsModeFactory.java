/*
 * Dagger factory for the outs exercise's ExerciseFragment.Mode. get() takes the fragment from the
 * provider and asks ExerciseOutsModule.provideMode for its mode, throwing if that is null.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OutsModeFactory implements Factory<ExerciseFragment.Mode> {
  private final ExerciseOutsModule module;

  /**
   * Resolved on every get(), so the mode comes from whichever fragment the provider returns at
   * that moment.
   */
  private final Provider<ExerciseOutsFragment> fragmentProvider;

  public OutsModeFactory(ExerciseOutsModule module,
      Provider<ExerciseOutsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseFragment.Mode get() {
    return provideMode(module, fragmentProvider.get());
  }

  /**
   * Proxies {@link ExerciseOutsModule#provideMode(ExerciseOutsFragment)}.
   */
  public static ExerciseFragment.Mode provideMode(ExerciseOutsModule instance,
      ExerciseOutsFragment fragment) {
    return Preconditions.checkNotNull(instance.provideMode(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
