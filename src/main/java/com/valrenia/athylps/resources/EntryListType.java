/*
 * Captures the generic list type at runtime so Gson can read and write statistic entry lists.
 */
package com.valrenia.athylps.resources;

import com.valrenia.athylps.model.StatisticPersistenceEntry;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class EntryListType extends TypeToken<List<? extends StatisticPersistenceEntry>> {
    EntryListType() {
    }
}
