/*
 * Styles an MPAndroidChart pie chart as a donut with a transparent center, white labels in the app
 * font and a custom legend centered above it. applyStyle sets the chart and legend options, then
 * createPieData turns each value into a slice and colors the slices from a two-color list. It also
 * calls buildLegend, which reads that color list back to build the legend entries. invalidate then
 * forces a redraw with the new data.
 */
package com.valrenia.athylps.presentation.exercises.statistics.chart;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.valrenia.athylps.R;
import com.github.mikephil.charting.charts.PieChart;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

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
     * Two colors in slice order; the library cycles through the list, so a third slice would reuse
     * pale_pink.
     */
    private final List<Integer> legendColors(Context context) {
        return CollectionsKt.listOf(
                ContextCompat.getColor(context, R.color.pale_pink),
                ContextCompat.getColor(context, R.color.lavender_indigo)
        );
    }

    /**
     * Index 1 maps to the total label, and any other index maps to the exercise label.
     */
    private final String legendLabel(Context context, int index) {
        return index == 1 ? context.getString(R.string.statistic_legend_total) :
                context.getString(R.string.statistic_legend_exercise);
    }

    private final PieData createPieData(
            PieChart chart,
            List<Float> points,
            ValueFormatter valueFormatter
    ) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        // Each value becomes an unlabeled slice, and the chart sizes slices by their share of the
        // sum, so [30, 70] fills 30 % and 70 % of the circle.
        for (float point : points) {
            PieEntry pieEntry = new PieEntry(point);
            entries.add(pieEntry);
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);

        PieChartStyler styler = PieChartStyler.INSTANCE;
        Context context = chart.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "chart.context");
        dataSet.setColors(styler.legendColors(context));
        // This later call leaves the selection shift at 0, so a tapped slice is not pushed
        // outward.
        dataSet.setSelectionShift(0f);
        // Must come after setColors, because buildLegend reads colors 0 and 1 back from the data
        // set.
        styler.buildLegend(dataSet, chart, dataSet.getValues().size());

        PieData pieData = new PieData(dataSet);
        // Without a formatter, the library's default value formatting stays in place.
        if (valueFormatter != null) {
            pieData.setValueFormatter(valueFormatter);
        }
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);

        // loadFont can return null here, so the value typeface is replaced only when the font has
        // loaded.
        Typeface typeface = styler.loadFont(context);
        if (typeface != null) {
            pieData.setValueTypeface(typeface);
        }

        return pieData;
    }

    private final Typeface loadFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.googlesans_medium);
    }

    /**
     * Replaces the generated legend with at most two entries that share the data set's form
     * settings. The first is labeled exercise in colors[0], and the second, added only when count
     * exceeds 1, is labeled total in colors[1]. With 0 or 1 values, the legend still shows the
     * exercise entry.
     */
    private final void buildLegend(PieDataSet dataSet, PieChart chart, int count) {
        Context context = chart.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "chart.context");
        String firstLabel = legendLabel(context, 0);
        Legend.LegendForm firstForm = dataSet.getForm();
        float firstFormSize = dataSet.getFormSize();
        float firstFormLineWidth = dataSet.getFormLineWidth();
        DashPathEffect firstFormLineDash = dataSet.getFormLineDashEffect();
        Object firstColor = dataSet.getColors().get(0);
        Intrinsics.checkNotNullExpressionValue(firstColor, "dataSet.colors[0]");
        List<LegendEntry> entries = CollectionsKt.mutableListOf(
                new LegendEntry(firstLabel, firstForm, firstFormSize, firstFormLineWidth, firstFormLineDash, ((Number) firstColor).intValue())
        );

        if (count > 1) {
            String secondLabel = legendLabel(context, 1);
            Legend.LegendForm secondForm = dataSet.getForm();
            float secondFormSize = dataSet.getFormSize();
            float secondFormLineWidth = dataSet.getFormLineWidth();
            DashPathEffect secondFormLineDash = dataSet.getFormLineDashEffect();
            Object secondColor = dataSet.getColors().get(1);
            Intrinsics.checkNotNullExpressionValue(secondColor, "dataSet.colors[1]");
            entries.add(new LegendEntry(
                    secondLabel,
                    secondForm,
                    secondFormSize,
                    secondFormLineWidth,
                    secondFormLineDash,
                    ((Number) secondColor).intValue()
            ));
        }
        chart.getLegend().setCustom(entries);
    }

    /**
     * Applies a style to the chart consistent with the app.
     *
     * @param chart          The chart to style.
     * @param points         The data points to display.
     * @param valueFormatter A value formatter that formats the different points.
     */
    public final void applyStyle(PieChart chart, List<Float> points, ValueFormatter valueFormatter) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(points, "points");

        // Padding of 22 on the left and right and 5 on the top and bottom leaves room around the
        // donut.
        chart.setExtraOffsets(22f, 5f, 22f, 5f);
        chart.getDescription().setEnabled(false);
        chart.setDrawHoleEnabled(true);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        // The hole takes 58 percent of the radius and the ring 59.5 percent; both are drawn
        // transparent, so the background shows through.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(59.5f);
        chart.setTransparentCircleColor(Color.TRANSPARENT);
        chart.setHoleColor(Color.TRANSPARENT);
        chart.setCenterTextOffset(0f, -20f);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);

        // The legend sits outside the chart, at the top and centered, as one row with circle
        // markers.
        Legend legend = chart.getLegend();
        legend.setDrawInside(false);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0f);
        legend.setXOffset(0f);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextColor(Color.WHITE);
        PieChartStyler styler = PieChartStyler.INSTANCE;
        Context context = chart.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "chart.context");
        legend.setTypeface(styler.loadFont(context));

        chart.setData(createPieData(chart, points, valueFormatter));
        chart.invalidate();
    }
}
