package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.odds.ExerciseOddsFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the odds fragment's Mode as an ExerciseFragment.Mode binding.
 */
public final class OddsPresenterFactory implements Factory<ExerciseFragment.Mode> {
  private final ExerciseOddsModule module;

  private final Provider<ExerciseOddsFragment> fragmentProvider;

  public OddsPresenterFactory(ExerciseOddsModule module,
      Provider<ExerciseOddsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseFragment.Mode get() {
    // Resolves the fragment on every call.
    return provideListener(module, fragmentProvider.get());
  }

  /**
   * Proxies {@link ExerciseOddsModule#getListener(ExerciseOddsFragment)}.
   */
  public static ExerciseFragment.Mode provideListener(ExerciseOddsModule instance,
      ExerciseOddsFragment fragment) {
    // Throws if the fragment returns a null mode.
    return Preconditions.checkNotNull(instance.getListener(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
