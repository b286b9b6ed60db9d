/*
 * Formats percentages in the US locale and returns an empty string outside 0 to 100: 42.46 shows
 * as "42.46 %" when precise and as "42 %" on the axis.
 */
package com.valrenia.athylps.presentation.exercises.statistics.chart;

import java.util.Locale;

/**
 * Value formatter for percentage values.
 */
public final class PercentFormatter extends com.valrenia.athylps.presentation.exercises.statistics.chart.BaseValueFormatter {
    @Override
    public String formatPrecise(float value) {
        return ((0d <= value) && (value <= 100d)) ? String.format(Locale.US, "%.2f %%", value) : "";
    }

    @Override
    public String getFormattedValue(float value) {
        return ((0d <= value) && (value <= 100d)) ? String.format(Locale.US, "%.0f %%", value) : "";
    }
}
