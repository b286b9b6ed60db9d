package com.valrenia.athylps.presentation.exercises.statistics.chart;

import a.g.d.d.h_2;
import a.g.l.x;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import b.c.a.a.d.i;
import b.c.a.a.d.j;
import b.c.a.a.d.k;

import com.valrenia.athylps.R;
import com.github.mikephil.charting.charts.LineChart;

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
            com.valrenia.athylps.presentation.exercises.statistics.chart.LineChartStyler $this,
            LineChart $this$redrawChart,
            int baseColor
    ) {
        $this.applyGradientShader($this$redrawChart, baseColor);
    }

    /**
     * Each point's list index becomes its x value, so points are plotted evenly spaced in list
     * order starting at 0.
     */
    private final j createLineDataSet(List<Float> points, int baseColor) {
        ArrayList<i> entries = new ArrayList<>();
        int idx = 0;
        for (float point : points) {
            i entry = new i(idx, (float) point);
            entries.add(entry);
            ++idx;
        }

        // Set styling options for the line and fill area of the chart
        k lineData = new k(entries, "");
        lineData.W0(k.a_2.HORIZONTAL_BEZIER);
        lineData.U0(1f);
        lineData.T0(5f);
        lineData.V0(false);
        lineData.R0(true);
        // The fill is a vertical fade of the base color from alpha 50 through 30 to fully
        // transparent at the bottom.
        lineData.S0(INSTANCE.createGradient(baseColor));
        lineData.J0(false);
        return new j(lineData);
    }

    private final Typeface loadFont(Context context) {
        Typeface typeface = h_2.f(context, R.font.googlesans_medium);
        // Falls back to the default typeface when the font resource cannot be loaded, so the axis
        // never gets a null typeface.
        return typeface == null ? Typeface.DEFAULT : typeface;
    }

    private final GradientDrawable createGradient(int baseColor) {
        return new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        a.g.e.a_2.f(baseColor, 50),
                        a.g.e.a_2.f(baseColor, 30),
                        a.g.e.a_2.f(baseColor, 0)
                }
        );
    }

    /**
     * The shader spans from y 0 to the chart's current height, so it must run after layout; at
     * height 0 the gradient would collapse.
     */
    private final void applyGradientShader(LineChart $this$applyGradientShader, int baseColor) {
        Paint paint = $this$applyGradientShader.getRenderer().f();

        // The line fades from the opaque base color at the top to the same color at alpha 50 at
        // the bottom.
        int endColor = a.g.e.a_2.f(baseColor, 50);
        paint.setShader(new LinearGradient(
                0f,
                0f,
                0f,
                ($this$applyGradientShader.getHeight()),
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
            b.c.a.a.e.e_2 valueFormatter,
            int position
    ) {
        f.r.d.k.f(chart, "chart");
        f.r.d.k.f(points, "points");
        f.r.d.k.f(valueFormatter, "valueFormatter");
        // Alternating positions get alternating colors, so neighbouring charts in a list differ:
        // even positions use lavender indigo, odd ones pale pink.
        int baseColor = a.g.d.a_2.c(
                chart.getContext(),
                (position % 2) == 0 ? R.color.lavender_indigo : R.color.pale_pink
        );
        chart.getDescription().g(false);
        chart.getLegend().g(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);

        // Apply the gradient shader before the next draw, once the height of the chart is known

        x.a(chart, () -> redrawChart(INSTANCE, chart, baseColor));

        b.c.a.a.c.a_2 xAxis = chart.getXAxis();
        xAxis.F(false);
        xAxis.G(false);
        xAxis.H(false);

        b.c.a.a.c.i leftAxis = chart.getAxisLeft();
        leftAxis.F(false);
        leftAxis.G(false);
        leftAxis.c0(false);
        // Asks for 5 labels on the left axis; the false flag leaves the count unforced.
        leftAxis.J(5, false);
        leftAxis.d0(b.c.a.a.c.i.b_2.INSIDE_CHART);
        leftAxis.M(valueFormatter);
        Context context = chart.getContext();
        f.r.d.k.e(context, "chart.context");
        leftAxis.i(loadFont(context));
        // Left axis labels are drawn in white.
        leftAxis.h(-1);

        b.c.a.a.c.a_2 rightAxis = chart.getAxisRight();
        rightAxis.F(false);
        rightAxis.G(false);
        rightAxis.H(false);

        chart.setData(createLineDataSet(points, baseColor));
    }
}
