/*
 * Line-chart entry that adds a ValueEntryType tag to the name and points of the sealed base.
 */
package com.valrenia.athylps.statistics.model;

data class StatisticLineChartEntryUiModel(
    override val name: String,
    override val points: List<Float>,
    val valueEntryType: ValueEntryType
) : StatisticChartEntry(name, points)
