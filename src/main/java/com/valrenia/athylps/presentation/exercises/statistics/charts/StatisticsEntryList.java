package com.valrenia.athylps.presentation.exercises.statistics.charts;

import b.e.a.c_2;

import com.valrenia.athylps.statistics.model.StatisticChartEntry;

import f.r.d.k;

import java.util.List;

/**
 * Adapter showing statistic entries as line and pie charts.
 */
public final class StatisticsEntryList extends b.e.a.e_2<List<? extends StatisticChartEntry>> {
    /**
     * Each item is drawn by whichever of the two adapters claims it: line entries by the line
     * adapter, pie entries by the pie adapter.
     */
    public StatisticsEntryList(d.a.f_2<Integer> snapPositionObservable, List<? extends StatisticChartEntry> entries) {
        super();
        k.f(snapPositionObservable, "snapPositionObservable");
        k.f(entries, "entries");
        c.b((c_2<List<? extends StatisticChartEntry>>) (c_2) new LineChartEntryAdapter(snapPositionObservable))
                .b((c_2<List<? extends StatisticChartEntry>>) (c_2) new PieChartEntryAdapter(snapPositionObservable));
        // The adapters are registered before the entries are set, so each item already has an
        // adapter to claim it when it is bound.
        t(entries);
    }
}
