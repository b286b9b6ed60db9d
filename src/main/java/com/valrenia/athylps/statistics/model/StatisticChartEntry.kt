/*
 * Sealed base for chart entries, a named series of float points, Serializable like the
 * StatisticUiModel that holds them.
 */
package com.valrenia.athylps.statistics.model;

import java.io.Serializable;

sealed class StatisticChartEntry(
    open val name: String,
    open val points: List<Float>
) : Serializable
