/*
 * Orders Statistic items by ascending id using Kotlin's compareValues. StatisticsProvider uses it
 * to sort its final list.
 */
package com.valrenia.athylps.statistics;

import com.valrenia.athylps.model.Statistic;

import java.util.Comparator;

public final class LevelOrderComparator implements Comparator<Statistic> {
    @Override
    public final int compare(Statistic first, Statistic second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first.getId(), second.getId());
    }
}
