/*
 * Persists statistic entries as one JSON array under a single preferences key, using Gson with
 * EntryListType to convert between the list and its string form. Each read rebuilds the full list,
 * and every save rewrites the whole array, so the stored text grows with each saved entry.
 */
package com.valrenia.athylps.resources;

import com.valrenia.athylps.model.StatisticPersistenceEntry;
import com.valrenia.athylps.storage.PreferencesStore;
import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class StatisticsRepository implements StatisticsStorage {
    public static final Companion COMPANION = new Companion(null);
    private final Gson gson;
    private final PreferencesStore preferencesStore;

    public StatisticsRepository(PreferencesStore preferencesStore, Gson gson) {
        this.preferencesStore = preferencesStore;
        this.gson = gson;
    }

    private final Type entryListType() {
        return new EntryListType().getType();
    }

    /**
     * No stored value, or one that Gson reads as null, yields an empty list rather than null.
     */
    @Override
    public List<StatisticPersistenceEntry> getEntries() {
        List<StatisticPersistenceEntry> list;
        String json = this.preferencesStore.getString("KEY_STATISTIC_ENTRIES");
        if (json != null) {
            list = this.gson.fromJson(json, entryListType());
        } else {
            list = null;
        }
        return list != null ? list : CollectionsKt.emptyList();
    }

    @Override
    public void save(StatisticPersistenceEntry statisticPersistenceEntry) {
        // Read-modify-write of the whole list: stored [B, A] plus a new C is written back as [C,
        // B, A].
        List<StatisticPersistenceEntry> entries = getEntries();
        // newest entry goes first
        List<StatisticPersistenceEntry> updated = new ArrayList<>();
        updated.add(statisticPersistenceEntry);
        updated.addAll(entries);
        String json = this.gson.toJson(updated, entryListType());
        preferencesStore.putString("KEY_STATISTIC_ENTRIES", json);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
