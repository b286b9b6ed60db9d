package com.valrenia.athylps.statistics;

import com.valrenia.athylps.model.StatisticPersistenceEntry;

import java.util.Comparator;

/**
 * Orders statistic records by timestamp, oldest first; used for the percent-correct chart.
 */
public final class RecordTimeComparatorA<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((StatisticPersistenceEntry) t).getTimeStamp(), ((StatisticPersistenceEntry) t2).getTimeStamp());
    }
}
