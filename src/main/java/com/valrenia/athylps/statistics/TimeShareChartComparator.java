/*
 * Puts statistic entries in ascending timestamp order via compareValues. A tie returns 0, so a
 * stable sort preserves the original order of equal entries.
 */
package com.valrenia.athylps.statistics;

import com.valrenia.athylps.model.StatisticPersistenceEntry;

import java.util.Comparator;

public final class TimeShareChartComparator implements Comparator<StatisticPersistenceEntry> {
    @Override
    public final int compare(StatisticPersistenceEntry first, StatisticPersistenceEntry second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first.getTimeStamp(), second.getTimeStamp());
    }
}
