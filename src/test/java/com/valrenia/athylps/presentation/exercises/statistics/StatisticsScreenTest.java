/*
 * Drives the app through AppDriver to an exercise's statistics screen after filling the statistics
 * store by hand. It then reads the screen's texts and the shown charts' first data sets. The fixed
 * inputs make every chart point a number that can be worked by hand. The last test goes the other
 * way: it plays a competition answer and reads back what was stored.
 */
package com.valrenia.athylps.presentation.exercises.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.valrenia.athylps.AppDriver;
import com.valrenia.athylps.di.modules.PreferencesModule;
import com.valrenia.athylps.di.modules.StatisticsModule;
import com.valrenia.athylps.model.StatisticPersistenceEntry;
import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An exercise's statistics screen, drawn from the answers in the app's statistics store: the empty
 * message until the exercise has seven answers, then the line charts of the rate of right answers
 * and the average answer time, and the pie of its time against the other exercises' time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")   // tall enough for all three charts
public class StatisticsScreenTest {
    /**
     * Built from the injection modules' own providers over the Robolectric application's
     * preferences, so entries saved here are in the preferences the app started by AppDriver
     * reads. Robolectric resets that application and its preferences between tests, so each test
     * starts from an empty store.
     */
    private final StatisticsStorage store = new StatisticsModule().provideStorage(new Gson(),
            new PreferencesStore(new PreferencesModule().provideSharedPreferences(RuntimeEnvironment.getApplication())));

    @Test
    public void emptyMessageShowsWhileTheExerciseHasFewerThanSevenAnswers() {
        // Six right answers of 2 s for exercise 0, the exercise reached by
        // openCombinationsStatistics. That is one short of the seven needed, and each has a
        // distinct, rising last argument.
        for (int i = 0; i < 6; i++)
            store.save(new StatisticPersistenceEntry(0, 1, 0, 2_000, 1_000 + i));
        AppDriver app = openCombinationsStatistics();
        // The dump of all screen texts is the failure message, so a mismatch shows what was on
        // screen instead.
        assertTrue(app.texts(), app.shows("No statistics yet. Play this exercise in competition mode to see your results here."));
        // With too few answers, the screen has no visible chart at all, not just empty ones.
        assertTrue(charts(app.activity.getWindow().getDecorView(), new ArrayList<>()).isEmpty());
    }

    @Test
    public void chartsAreDrawnFromTheStoredAnswers() {
        // Combinations: right (2 s) and wrong (4 s) by turns; winner: seven right answers of 3 s.
        for (int i = 0; i < 7; i++) {
            // Even i gives 1 right, 0 wrong and 2 000 ms; odd i gives 0 right, 1 wrong and 4 000
            // ms. The running rate is 1/1, 1/2, 2/3 … 4/7, that is 100, 50, 66.67 … 57.14. The
            // running average time is 2, 6/2, 8/3 … 20/7 s, that is 2, 3, 2.67 … 2.86.
            store.save(new StatisticPersistenceEntry(0, 1 - i % 2, i % 2, 2_000 + 2_000 * (i % 2), 1_000 + i));
            store.save(new StatisticPersistenceEntry(1, 1, 0, 3_000, 2_000 + i));
        }
        AppDriver app = openCombinationsStatistics();
        assertFalse(app.texts(), app.shows("No statistics yet. Play this exercise in competition mode to see your results here."));
        // The summary shows the last running rate, 4 right out of 7.
        assertTrue(app.texts(), app.texts().contains("[Correct answers] [57.14 %]"));

        List<Chart<?>> charts = charts(app.activity.getWindow().getDecorView(), new ArrayList<>());
        // Only visible charts are counted, which is why the screen qualifier makes the window tall
        // enough for all three.
        assertEquals(3, charts.size());
        assertSeries(charts.get(0), 100, 50, 66.67f, 50, 60, 50, 57.14f);
        assertSeries(charts.get(1), 2, 3, 2.67f, 3, 2.8f, 3, 2.86f);
        assertTrue(charts.get(0) instanceof LineChart && charts.get(1) instanceof LineChart);
        // Its own 20 s against the winner's 21 s.
        assertTrue(charts.get(2) instanceof PieChart);
        assertSeries(charts.get(2), 20, 21);
    }

    @Test
    public void competitionAnswersAreStoredUnderTheirExercise() {
        // Goes back to the exercise's screen, starts a competition and taps the "High card"
        // answer. Each entry this produces must carry id 0, the same id the other tests store for
        // this exercise.
        openCombinationsStatistics().back().tap("Competition").tap("High card");
        assertFalse(store.getEntries().isEmpty());
        for (StatisticPersistenceEntry entry : store.getEntries())
            assertEquals(0, entry.getId());
    }

    private static AppDriver openCombinationsStatistics() {
        return AppDriver.start().tap("Exercises").tap("Combinations").tap("Statistics");
    }

    /**
     * Depth-first walk that appends every visible Chart in layout order into the list the caller
     * passes in and returns that same list. The order is why charts.get(0..2) pick the rate, time
     * and pie charts.
     */
    private static List<Chart<?>> charts(View view, List<Chart<?>> charts) {
        if (view instanceof Chart && view.isShown()) charts.add((Chart<?>) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) charts(((ViewGroup) view).getChildAt(i), charts);
        return charts;
    }

    private static void assertSeries(Chart<?> chart, float... expected) {
        // Only the first data set is read. The 0.01 tolerance covers expected values rounded to
        // two decimals, such as 66.67 for 2/3.
        List<? extends Entry> entries = chart.getData().getDataSets().get(0).getValues();
        assertEquals(expected.length, entries.size());
        for (int i = 0; i < expected.length; i++)
            assertEquals(expected[i], entries.get(i).getY(), 0.01f);
    }
}
