package com.valrenia.athylps.presentation.exercises.statistics.chart;

/**
 * Subclasses must also give a precise form for views that need more detail than the axis label.
 */
public abstract class BaseValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    /**
     * Used when the chart needs the most precise information.
     */
    public abstract String formatPrecise(float value);
}
