/*
 * Supplies a StatisticsStorage for the combinations exercise. get resolves a Gson and a
 * PreferencesStore from its providers and passes both to
 * ExerciseCombinationsModule.provideStorage, which builds a StatisticsRepository. A null from the
 * module makes provideStorage throw with a fixed message, so null never reaches the graph.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CombinationsStorageFactory implements Factory<StatisticsStorage> {
  private final ExerciseCombinationsModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  public CombinationsStorageFactory(ExerciseCombinationsModule module, Provider<Gson> gsonProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public StatisticsStorage get() {
    // Both providers are queried on each get, and the module creates a new repository each time,
    // so repeated calls yield distinct storage objects.
    return provideStorage(module, gsonProvider.get(), preferencesStoreProvider.get());
  }

  /**
   * Proxies {@link ExerciseCombinationsModule#provideStorage(Gson,PreferencesStore)}.
   */
  public static StatisticsStorage provideStorage(ExerciseCombinationsModule instance, Gson gson,
      PreferencesStore preferencesStore) {
    return Preconditions.checkNotNull(instance.provideStorage(gson, preferencesStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
