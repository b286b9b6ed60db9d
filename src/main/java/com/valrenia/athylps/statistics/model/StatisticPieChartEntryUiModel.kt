/*
 * Pie-chart entry that adds nothing to the name and points of the sealed base.
 */
package com.valrenia.athylps.statistics.model;

data class StatisticPieChartEntryUiModel(
    override val name: String,
    override val points: List<Float>
) : StatisticChartEntry(name, points)
