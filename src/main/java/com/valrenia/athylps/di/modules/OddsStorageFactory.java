/*
 * Supplies a StatisticsStorage for the odds exercise. get resolves a Gson and a PreferencesStore
 * from its providers and passes both to ExerciseOddsModule.provideStorage, which builds a new
 * StatisticsRepository. A null from the module makes provideStorage throw with a fixed message
 * instead of returning null.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OddsStorageFactory implements Factory<StatisticsStorage> {
  private final ExerciseOddsModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  public OddsStorageFactory(ExerciseOddsModule module, Provider<Gson> gsonProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public StatisticsStorage get() {
    // Both providers are called on each get, and the module builds a fresh repository per call, so
    // each get yields a distinct storage object.
    return provideStorage(module, gsonProvider.get(), preferencesStoreProvider.get());
  }

  /**
   * Proxies {@link ExerciseOddsModule#provideStorage(Gson,PreferencesStore)}.
   */
  public static StatisticsStorage provideStorage(ExerciseOddsModule instance, Gson gson,
      PreferencesStore preferencesStore) {
    return Preconditions.checkNotNull(instance.provideStorage(gson, preferencesStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
