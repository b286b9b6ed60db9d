/*
 * Shows a fixed list of statistic chart entries by giving each item to the line chart delegate or
 * the pie chart delegate, chosen by the item's runtime type. Both delegates share one
 * snap-position observable, so every visible chart can dim or highlight itself from the same
 * stream.
 */
package com.valrenia.athylps.presentation.exercises.statistics.adapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import com.valrenia.athylps.statistics.model.StatisticChartEntry;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter showing statistic entries as line and pie charts.
 */
public final class StatisticsAdapter extends ListDelegationAdapter<List<? extends StatisticChartEntry>> {
    public StatisticsAdapter(Observable<Integer> snapPositionObservable, List<? extends StatisticChartEntry> entries) {
        super();
        Intrinsics.checkNotNullParameter(snapPositionObservable, "snapPositionObservable");
        Intrinsics.checkNotNullParameter(entries, "entries");
        // Both delegates receive the same observable, so a single snap event reaches line and pie
        // rows alike.
        delegatesManager.addDelegate((AdapterDelegate<List<? extends StatisticChartEntry>>) (AdapterDelegate) new LineChartEntryAdapter(snapPositionObservable))
                .addDelegate((AdapterDelegate<List<? extends StatisticChartEntry>>) (AdapterDelegate) new PieChartEntryAdapter(snapPositionObservable));
        setItems(entries);
    }
}
