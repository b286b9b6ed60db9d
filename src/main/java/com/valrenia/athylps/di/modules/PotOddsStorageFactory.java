/*
 * Static proxy that builds the pot-odds StatisticsStorage through
 * ExercisePotOddsModule.provideStorage and throws on a null result. That method either throws on a
 * null argument or returns a new repository, so the check never fires for it.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;

public final class PotOddsStorageFactory {

    public static StatisticsStorage proxyProvideStorage(ExercisePotOddsModule instance,
                                                                        com.google.gson.Gson gson,
                                                                        PreferencesStore preferencesStore) {
        return dagger.internal.Preconditions.checkNotNull(
            instance.provideStorage(gson, preferencesStore),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
