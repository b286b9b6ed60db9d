/*
 * Dagger factory for the odds exercise's ExerciseFragment.Mode. get() takes the fragment from the
 * provider and asks ExerciseOddsModule.provideMode for its mode, throwing if that is null.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.odds.ExerciseOddsFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OddsModeFactory implements Factory<ExerciseFragment.Mode> {
  private final ExerciseOddsModule module;

  /**
   * Resolved on every get(), so the mode comes from whichever fragment the provider returns at
   * that moment.
   */
  private final Provider<ExerciseOddsFragment> fragmentProvider;

  public OddsModeFactory(ExerciseOddsModule module,
      Provider<ExerciseOddsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseFragment.Mode get() {
    return provideMode(module, fragmentProvider.get());
  }

  /**
   * Proxies {@link ExerciseOddsModule#provideMode(ExerciseOddsFragment)}.
   */
  public static ExerciseFragment.Mode provideMode(ExerciseOddsModule instance,
      ExerciseOddsFragment fragment) {
    return Preconditions.checkNotNull(instance.provideMode(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
