package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new StatisticsRepository for the outs exercise on each get().
 */
public final class OutsStorageFactory implements Factory<StatisticsStorage> {
  private final ExerciseOutsModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferencesStore> spManagerProvider;

  public OutsStorageFactory(ExerciseOutsModule module, Provider<Gson> gsonProvider,
      Provider<PreferencesStore> spManagerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.spManagerProvider = spManagerProvider;
  }

  @Override
  public StatisticsStorage get() {
    // Gson is resolved before preferences.
    return provideStorage(module, gsonProvider.get(), spManagerProvider.get());
  }

  /**
   * Proxies {@link ExerciseOutsModule#provideStorage(Gson,PreferencesStore)}.
   */
  public static StatisticsStorage provideStorage(ExerciseOutsModule instance, Gson gson,
      PreferencesStore spManager) {
    // Throws if the module returns null.
    return Preconditions.checkNotNull(instance.provideStorage(gson, spManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
