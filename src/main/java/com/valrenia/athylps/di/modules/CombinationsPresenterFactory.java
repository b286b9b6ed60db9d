package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.combinations.ExerciseCombinationsFragment;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ExerciseFragment.Mode from the combinations fragment, despite the Presenter name.
 */
public final class CombinationsPresenterFactory implements Factory<ExerciseFragment.Mode> {
  private final ExerciseCombinationsModule module;

  private final Provider<ExerciseCombinationsFragment> fragmentProvider;

  public CombinationsPresenterFactory(ExerciseCombinationsModule module,
      Provider<ExerciseCombinationsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseFragment.Mode get() {
    // Resolves the fragment on every call, so the mode reflects its current state.
    return provideListener(module, fragmentProvider.get());
  }

  /**
   * Proxies {@link ExerciseCombinationsModule#getListener(ExerciseCombinationsFragment)}.
   */
  public static ExerciseFragment.Mode provideListener(ExerciseCombinationsModule instance,
      ExerciseCombinationsFragment fragment) {
    // Throws if the fragment returns a null mode.
    return Preconditions.checkNotNull(instance.getListener(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
