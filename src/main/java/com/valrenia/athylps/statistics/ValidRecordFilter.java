package com.valrenia.athylps.statistics;

import com.valrenia.athylps.model.StatisticPersistenceEntry;

import f.r.d.k;
import f.r.d.l;

/**
 * Keeps only records whose id is not -1; records with that id are left out of every statistic.
 */
final class ValidRecordFilter extends l implements f.r.c.l<StatisticPersistenceEntry, Boolean> {
    public static final ValidRecordFilter instance = new ValidRecordFilter();

    ValidRecordFilter() {
        super(1);
    }

    @Override
    public final Boolean d(StatisticPersistenceEntry it) {
        k.f(it, "it");
        return Boolean.valueOf(it.getId() != -1);
    }
}
