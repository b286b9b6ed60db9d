/*
 * Predicate used by StatisticsProvider.getStatistics to keep only records whose id is not -1. One
 * shared instance serves every call, since it holds no state.
 */
package com.valrenia.athylps.statistics;

import com.valrenia.athylps.model.StatisticPersistenceEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ValidRecordFilter extends Lambda<Boolean> implements kotlin.jvm.functions.Function1<StatisticPersistenceEntry, Boolean> {
    public static final ValidRecordFilter instance = new ValidRecordFilter();

    ValidRecordFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(StatisticPersistenceEntry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getId() != -1);
    }
}
