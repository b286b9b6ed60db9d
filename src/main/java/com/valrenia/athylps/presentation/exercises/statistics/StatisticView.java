/*
 * The contract the presenter uses to push chart entries to the screen; because it extends MvpView,
 * Moxy can record these calls in its view-state class.
 */
package com.valrenia.athylps.presentation.exercises.statistics;

import com.valrenia.athylps.statistics.model.StatisticChartEntry;

import java.util.List;

public interface StatisticView extends moxy.MvpView {

	void showStatistics(List<? extends StatisticChartEntry> entries);
}
