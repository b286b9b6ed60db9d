package com.valrenia.athylps.presentation.exercises.statistics.chart;

/**
 * Subclasses must also give a precise form for views that need more detail than the axis label.
 */
public abstract class BaseValueFormatter extends b.c.a.a.e.e_2 {
    /**
     * Used when the chart needs the most precise information.
     */
    public abstract String formatPrecise(float value);
}
