/*
 * One statistic with an id, a name and its chart entries, which may mix line and pie entries;
 * Serializable, as are its entries.
 */
package com.valrenia.athylps.statistics.model;

import java.io.Serializable;

data class StatisticUiModel(
    val id: Int,
    val name: String,
    val entries: List<StatisticChartEntry>
) : Serializable
