/*
 * Formats a duration given in seconds as minutes and seconds with localized unit strings, and
 * returns an empty string for negative values. The precise output is the same as the axis output.
 */
package com.valrenia.athylps.presentation.exercises.statistics.chart;

import android.content.res.Resources;

import com.valrenia.athylps.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value formatter that shows a value in seconds as minutes and seconds.
 */
public final class TimeAxisFormatter extends com.valrenia.athylps.presentation.exercises.statistics.chart.BaseValueFormatter {
    private final Resources resources;

    @Override
    public String formatPrecise(float value) {
        return getFormattedValue(value);
    }

    public TimeAxisFormatter(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    private final String formatDuration(float value, Resources resources) {

        // Both parts are truncated: 125.7 gives 2 minutes and 5 seconds, shown as "2 min 5 sec"
        // with the unit strings. Below 60, the minutes part is left out.
        int seconds = (int) (value % 60);
        int minutes = (int) (value / 60);

        StringBuilder stringBuilder = new StringBuilder();

        if (minutes > 0) {
            stringBuilder.append(minutes + " " + resources.getString(R.string.common_min) + " ");
        }
        stringBuilder.append(seconds + " " + resources.getString(R.string.common_sec));
        String duration = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(duration, "stringBuilder.toString()");
        return duration;
    }

    @Override
    public String getFormattedValue(float value) {
        return value >= 0 ? formatDuration(value, resources) : "";
    }
}
