package com.valrenia.athylps.statistics;

import com.valrenia.athylps.model.Statistic;

import java.util.Comparator;

/**
 * Orders per-exercise statistics by exercise id, ascending, for the final list.
 */
public final class LevelOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Statistic) t).getId(), ((Statistic) t2).getId());
    }
}
