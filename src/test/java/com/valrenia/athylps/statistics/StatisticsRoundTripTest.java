package com.valrenia.athylps.statistics;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.google.gson.GsonBuilder;
import com.valrenia.athylps.lessons.ExercisesProvider;
import com.valrenia.athylps.model.Statistic;
import com.valrenia.athylps.model.StatisticEntry;
import com.valrenia.athylps.model.StatisticLineChartEntry;
import com.valrenia.athylps.model.StatisticPersistenceEntry;
import com.valrenia.athylps.model.ValueEntryType;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.resources.StatisticTitles;
import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.storage.PreferencesStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Answers stored in the app's preferences, read back as each exercise's statistics: the running
 * rate of right answers, the average answer time and the exercise's share of the time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)   // the logic alone, without the app's injection
public class StatisticsRoundTripTest {

    @Test
    public void recordedAnswersAreReadBackPerExercise() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesStore store = new PreferencesStore(app.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE));
        StatisticsRepository repository = new StatisticsRepository(store, new GsonBuilder().create());
        // Winner (id 1) gets eight answers; outs (id 2) six, too few to be shown.
        AnswerTimer winner = new AnswerTimer(repository, 1);
        AnswerTimer outs = new AnswerTimer(repository, 2);
        // Outs is started only once, so all six of its answers are timed from that start.
        outs.start();
        boolean[] right = {true, true, false, true, false, true, true, false};
        for (int i = 0; i < right.length; i++) {
            winner.start();   // timed from the question, as the competition does
            winner.recordAnswers(right[i] ? 1 : 0, right[i] ? 0 : 1);
            if (i < 6)
                outs.recordAnswers(1, 0);
            Thread.sleep(2);   // answers a moment apart, as in play
        }
        // Odds (id 3): twelve older answers of 2 s each; records without an exercise (-1) are dropped.
        for (int i = 0; i < 12; i++) {
            // Odds, id 3: twelve right answers of 2 s each.
            repository.save(new StatisticPersistenceEntry(3, 1, 0, 2_000, 1_000 + i));
            repository.save(new StatisticPersistenceEntry(-1, 1, 0, 2_000, 1_000 + i));
        }

        List<Statistic> statistics = new StatisticsProvider(repository,
                new StatisticTitles(new ResourceManager(app.getResources()), new ExercisesProvider(app)))
                .getStatistics().blockingGet();

        // Only Winner and Odds are listed: Outs has six answers, too few, and id -1 is dropped.
        assertEquals(2, statistics.size());
        Statistic winnerStatistic = statistics.get(0);
        assertEquals(1, winnerStatistic.getId());
        assertEquals("Winner", winnerStatistic.getName());
        List<StatisticEntry> charts = winnerStatistic.getEntries();
        assertLine(charts.get(0), "Correct answers", ValueEntryType.PERCENT_CORRECT_ANSWER,
                100, 100, 66.67f, 75, 60, 66.67f, 71.43f, 62.5f);
        // The answers are milliseconds apart, so each average stays within 0.01 of zero.
        assertLine(charts.get(1), "Average answer time", ValueEntryType.AVERAGE_SPENT_TIME, 0, 0, 0, 0, 0, 0, 0, 0);
        // Its own time (well under a second), then the other shown exercises' 24 s.
        assertPoints(charts.get(2), 0, 24);
        assertEquals("Time in this exercise", charts.get(2).getName());

        Statistic odds = statistics.get(1);
        assertEquals(3, odds.getId());
        // Twelve answers are drawn as ten points.
        assertPoints(odds.getEntries().get(0), 100, 100, 100, 100, 100, 100, 100, 100, 100, 100);
        // Each answer took 2 s, so every average is 2.
        assertPoints(odds.getEntries().get(1), 2, 2, 2, 2, 2, 2, 2, 2, 2, 2);
        // Odds' own 12 × 2 s.
        assertPoints(odds.getEntries().get(2), 24);
    }

    private static void assertLine(StatisticEntry entry, String name, ValueEntryType type, float... points) {
        assertEquals(name, entry.getName());
        assertEquals(type, ((StatisticLineChartEntry) entry).getValueEntryType());
        assertPoints(entry, points);
    }

    private static void assertPoints(StatisticEntry entry, float... expected) {
        List<Float> points = entry.getPoints();
        assertEquals(points.toString(), expected.length, points.size());
        for (int i = 0; i < expected.length; i++)
            assertEquals(points.toString(), expected[i], points.get(i), 0.01f);
    }
}
