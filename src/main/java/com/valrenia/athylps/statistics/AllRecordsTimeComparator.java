/*
 * Orders statistic entries by ascending timestamp using Kotlin's compareValues. Entries with equal
 * timestamps compare as 0, so a stable sort keeps their order.
 */
package com.valrenia.athylps.statistics;

import com.valrenia.athylps.model.StatisticPersistenceEntry;

import java.util.Comparator;

public final class AllRecordsTimeComparator implements Comparator<StatisticPersistenceEntry> {
    @Override
    public final int compare(StatisticPersistenceEntry first, StatisticPersistenceEntry second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first.getTimeStamp(), second.getTimeStamp());
    }
}
