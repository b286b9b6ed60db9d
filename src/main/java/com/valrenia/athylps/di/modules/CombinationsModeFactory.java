/*
 * Holds the module and a fragment provider and, on each get, resolves the fragment and passes both
 * to the static provideMode.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.combinations.ExerciseCombinationsFragment;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ExerciseFragment.Mode from the combinations fragment.
 */
public final class CombinationsModeFactory implements Factory<ExerciseFragment.Mode> {
  private final ExerciseCombinationsModule module;

  private final Provider<ExerciseCombinationsFragment> fragmentProvider;

  public CombinationsModeFactory(ExerciseCombinationsModule module,
      Provider<ExerciseCombinationsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseFragment.Mode get() {
    // Nothing is cached: every call asks the provider for the fragment again and calls the module
    // anew.
    return provideMode(module, fragmentProvider.get());
  }

  /**
   * Proxies {@link ExerciseCombinationsModule#provideMode(ExerciseCombinationsFragment)}.
   */
  public static ExerciseFragment.Mode provideMode(ExerciseCombinationsModule instance,
      ExerciseCombinationsFragment fragment) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get never yields null.
    return Preconditions.checkNotNull(instance.provideMode(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
