package com.valrenia.athylps.di2;

import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;

public final class SettingsRepositoryFactory implements c.b.c_2<StatisticsStorage> {

    /**
     * Rejects a null repository with the given message, so callers never receive null.
     */
    public static StatisticsStorage proxyProvideSettingsRepository(PresentationModule instance,
                                                                        b.d.b.f_2 gson,
                                                                        PreferencesStore spManager) {
        return c.b.f_2.c(
            instance.provideSettingsRepository(gson, spManager),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
