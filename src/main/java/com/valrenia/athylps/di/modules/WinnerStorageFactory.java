/*
 * Static proxy that builds the winner exercise's StatisticsStorage through
 * WinnerModule.provideStorage from Gson and the preferences store.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

/**
 * Null check for WinnerModule.provideStorage.
 */
public final class WinnerStorageFactory {
  public static StatisticsStorage proxyProvideStorage(WinnerModule instance, Gson gson,
      PreferencesStore preferencesStore) {
    return Preconditions.checkNotNull(instance.provideStorage(gson, preferencesStore), "Cannot return null from a non-" + "@Nullable @Provides method");
  }
}
