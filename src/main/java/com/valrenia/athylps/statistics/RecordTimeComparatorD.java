package com.valrenia.athylps.statistics;

import com.valrenia.athylps.model.StatisticPersistenceEntry;

import java.util.Comparator;

/**
 * Orders all stored records by timestamp, oldest first, before they are filtered and grouped.
 */
public final class RecordTimeComparatorD<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((StatisticPersistenceEntry) t).getTimeStamp(), ((StatisticPersistenceEntry) t2).getTimeStamp());
    }
}
