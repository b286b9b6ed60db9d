package com.valrenia.athylps.presentation.exercises.statistics.chart;

import a.g.d.d.h_2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import b.c.a.a.c.f_2;
import b.c.a.a.d.n;
import b.c.a.a.d.o;
import b.c.a.a.d.p;

import com.valrenia.athylps.R;
import com.github.mikephil.charting.charts.PieChart;

import f.o.j;
import f.r.d.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies a consistent theme and style to the [PieChart] overall and individual features of the
 * chart like colors for chart values and styling of the chart legend
 */
public final class PieChartStyler {
    public static final PieChartStyler INSTANCE = new PieChartStyler();

    private PieChartStyler() {
    }

    /**
     * The order matters: index 0 is the exercise color and index 1 the total color, matching
     * legendLabel and the color lookups in buildLegend.
     */
    private final List<Integer> legendColors(Context context) {
        return j.e(
                a.g.d.a_2.c(context, R.color.pale_pink),
                a.g.d.a_2.c(context, R.color.lavender_indigo)
        );
    }

    /**
     * Index 1 is labelled as the total; every other index is labelled as the exercise.
     */
    private final String legendLabel(Context context, int index) {
        return index == 1 ? context.getString(R.string.statistic_legend_total) :
                context.getString(R.string.statistic_legend_exercise);
    }

    private final n createPieData(
            PieChart chart,
            List<Float> points,
            b.c.a.a.e.e_2 valueFormatter
    ) {
        ArrayList<p> entries = new ArrayList<>();

        for (float point : points) {
            p pieEntry = new p((float) point);
            entries.add(pieEntry);
        }

        o dataSet = new o(entries, "");
        dataSet.T0(1f);
        dataSet.S0(5f);

        PieChartStyler styler = PieChartStyler.INSTANCE;
        Context context = chart.getContext();
        k.e(context, "chart.context");
        dataSet.I0(styler.legendColors(context));
        // Overrides the 5 set a few lines above with 0; only this later value applies.
        dataSet.S0(0f);
        // The legend gets one entry per data set color, so with the two colors here both entries
        // are built.
        styler.buildLegend(dataSet, chart, dataSet.P0().size());

        n pieData = new n(dataSet);
        if (valueFormatter != null) {
            pieData.t(valueFormatter);
        }
        pieData.v(11f);
        pieData.u(Color.WHITE);

        Context context1 = chart.getContext();
        k.e(context1, "chart.context");
        Typeface typeface = styler.loadFont(context1);
        // Unlike the line chart, there is no fallback font, so the data keeps its default typeface
        // when loading fails.
        if (typeface != null) {
            pieData.w(typeface);
        }

        return pieData;
    }

    private final Typeface loadFont(Context context) {
        return h_2.f(context, R.font.googlesans_medium);
    }

    /**
     * Builds a custom legend rather than one per pie entry, so the labels do not depend on how
     * many points there are. Reading colors[0] assumes the data set has at least one color.
     */
    private final void buildLegend(o dataSet, PieChart chart, int count) {
        Context context = chart.getContext();
        k.e(context, "chart.context");
        String legendLabel = legendLabel(context, 0);
        b.c.a.a.c.e_2.c_2 firstForm = dataSet.c();
        float firstFormSize = dataSet.w0();
        float firstFormLineWidth = dataSet.g0();
        DashPathEffect firstFormLineDash = dataSet.x0();
        Object obj = dataSet.m0().get(0);
        k.e(obj, "dataSet.colors[0]");
        List<f_2> entries = j.f(
                new f_2(legendLabel, firstForm, firstFormSize, firstFormLineWidth, firstFormLineDash, ((Number) obj).intValue())
        );

        // The second entry is only added when at least two colors exist, and it reads colors[1].
        if (count > 1) {
            Context context1 = chart.getContext();
            k.e(context1, "chart.context");
            String legendLabel1 = legendLabel(context1, 1);
            b.c.a.a.c.e_2.c_2 form = dataSet.c();
            float formSize = dataSet.w0();
            float formLineWidth = dataSet.g0();
            DashPathEffect formLineDash = dataSet.x0();
            Object obj1 = dataSet.m0().get(1);
            k.e(obj1, "dataSet.colors[1]");
            entries.add(new f_2(
                    legendLabel1,
                    form,
                    formSize,
                    formLineWidth,
                    formLineDash,
                    ((Number) obj1).intValue()
            ));
        }
        chart.getLegend().H(entries);
    }

    /**
     * Applies a style to the chart consistent with the app.
     *
     * @param chart          The chart to style.
     * @param points         The data points to display.
     * @param valueFormatter A value formatter that formats the different points.
     */
    public final void applyStyle(PieChart chart, List<Float> points, b.c.a.a.e.e_2 valueFormatter) {
        k.f(chart, "chart");
        k.f(points, "points");

        // Side offsets of 22 leave room around the pie; top and bottom stay small at 5.
        chart.t(22f, 5f, 22f, 5f);
        chart.getDescription().g(false);
        chart.setDrawHoleEnabled(true);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setHoleRadius(58f);
        // The transparent circle is only 1.5 larger than the hole and is colored transparent, so
        // no ring shows between hole and slices.
        chart.setTransparentCircleRadius(59.5f);
        chart.setTransparentCircleColor(Color.TRANSPARENT);
        chart.setHoleColor(Color.TRANSPARENT);
        chart.N(0f, -20f);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);

        b.c.a.a.c.e_2 legend = chart.getLegend();
        legend.I(false);
        legend.N(b.c.a.a.c.e_2.f_2.TOP);
        legend.L(b.c.a.a.c.e_2.d_2.CENTER);
        legend.M(b.c.a.a.c.e_2.e_3.HORIZONTAL);
        legend.O(7f);
        legend.P(0f);
        legend.j(0f);
        legend.K(b.c.a.a.c.e_2.c_2.CIRCLE);
        legend.h(Color.WHITE);
        PieChartStyler styler = PieChartStyler.INSTANCE;
        Context context = chart.getContext();
        k.e(context, "chart.context");
        legend.i(styler.loadFont(context));

        // The legend style is set first; the custom legend entries are then set inside
        // createPieData.
        chart.setData(createPieData(chart, points, valueFormatter));
        chart.invalidate();
    }
}
