package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

/**
 * Null check around StatisticsModule.provideStatisticsRepository.
 */
public final class StatisticsRepositoryProxyFactory {
  public static StatisticsStorage proxyProvideStatisticsRepository(StatisticsModule instance,
      Gson gson, PreferencesStore preferencesStore) {
    return Preconditions.checkNotNull(instance.provideStatisticsRepository(gson, preferencesStore), "Cannot return null from a non-" + "@Nullable @Provides method");
  }
}
