/*
 * Styles an MPAndroidChart line chart as a smooth, filled curve, with the grid, legend,
 * description and touch turned off and a left axis whose labels sit inside the chart. applyStyle
 * picks one of two colors from the position's parity, configures the chart and its axes, then sets
 * the data that createLineData builds with a fading fill. The line shader has to span the chart's
 * real height, so applyStyle registers a one-shot pre-draw listener that calls redrawChart, which
 * hands off to applyGradientShader.
 */
package com.valrenia.athylps.presentation.exercises.statistics.chart;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.OneShotPreDrawListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.valrenia.athylps.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies a consistent theme and style to the [LineChart] overall and individual features of the
 * chart like the fill and the gradient beneath the line
 */
public final class LineChartStyler {
    public static final LineChartStyler INSTANCE = new LineChartStyler();

    private LineChartStyler() {
    }

    /**
     * Applies the gradient shader to the line of the chart.
     */
    public static final void redrawChart(
            com.valrenia.athylps.presentation.exercises.statistics.chart.LineChartStyler styler,
            LineChart chart,
            int baseColor
    ) {
        // Static, so the pre-draw lambda can reach the private shader step through the styler it
        // is given.
        styler.applyGradientShader(chart, baseColor);
    }

    /**
     * Each value becomes an entry whose x is its list index, so [12.0, 15.5] gives points at x=0
     * and x=1.
     */
    private final LineData createLineData(List<Float> points, int baseColor) {
        ArrayList<Entry> entries = new ArrayList<>();
        int idx = 0;
        for (float point : points) {
            Entry entry = new Entry(idx, point);
            entries.add(entry);
            ++idx;
        }

        // Set styling options for the line and fill area of the chart
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setCubicIntensity(1f);
        dataSet.setLineWidth(5f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawFilled(true);
        // The fill beneath the line fades from the base color down to transparent.
        dataSet.setFillDrawable(INSTANCE.createGradient(baseColor));
        dataSet.setDrawValues(false);
        return new LineData(dataSet);
    }

    /**
     * Falls back to the default typeface when the font resource yields null, so the axis never
     * receives a null typeface.
     */
    private final Typeface loadFont(Context context) {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.googlesans_medium);
        return typeface == null ? Typeface.DEFAULT : typeface;
    }

    /**
     * Three stops from top to bottom with alpha 50, 30 and 0 out of 255, keeping the base color's
     * RGB.
     */
    private final GradientDrawable createGradient(int baseColor) {
        return new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        ColorUtils.setAlphaComponent(baseColor, 50),
                        ColorUtils.setAlphaComponent(baseColor, 30),
                        ColorUtils.setAlphaComponent(baseColor, 0)
                }
        );
    }

    private final void applyGradientShader(LineChart chart, int baseColor) {
        // The shader is set on the renderer's paint, which draws the line, not on the data set.
        Paint paint = chart.getRenderer().getPaintRender();

        // The line runs from the opaque base color at y=0 to the same color at alpha 50 at the
        // chart height; CLAMP keeps the end colors beyond that range.
        int endColor = ColorUtils.setAlphaComponent(baseColor, 50);
        paint.setShader(new LinearGradient(
                0f,
                0f,
                0f,
                (chart.getHeight()),
                baseColor,
                endColor,
                Shader.TileMode.CLAMP
        ));
    }

    /**
     * Applies a style to the chart consistent with the app.
     *
     * @param chart          The chart to style.
     * @param points         The data points to display.
     * @param valueFormatter A value formatter that formats the different axis.
     * @param position       The position the chart is displayed.
     */
    public final void applyStyle(
            LineChart chart,
            List<Float> points,
            ValueFormatter valueFormatter,
            int position
    ) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(valueFormatter, "valueFormatter");
        // Even positions get lavender_indigo and odd ones pale_pink; for example, position 3 gives
        // 3 % 2 = 1, so neighbouring charts alternate colors.
        int baseColor = ContextCompat.getColor(
                chart.getContext(),
                (position % 2) == 0 ? R.color.lavender_indigo : R.color.pale_pink
        );
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);

        // Apply the gradient shader before the next draw, once the height of the chart is known

        OneShotPreDrawListener.add(chart, () -> redrawChart(INSTANCE, chart, baseColor));

        AxisBase xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        // Asks for about five labels; with force set to false, the library may change the count to
        // fit rounded steps.
        leftAxis.setLabelCount(5, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setValueFormatter(valueFormatter);
        Context context = chart.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "chart.context");
        leftAxis.setTypeface(loadFont(context));
        leftAxis.setTextColor(Color.WHITE);

        // The right axis is hidden entirely, so only the left axis shows values.
        AxisBase rightAxis = chart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);

        // The data is set after all styling, and the fill uses the same base color.
        chart.setData(createLineData(points, baseColor));
    }
}
