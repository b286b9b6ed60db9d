package com.valrenia.athylps.presentation.exercises.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.google.gson.GsonBuilder;
import com.valrenia.athylps.lessons.ExercisesProvider;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.resources.StatisticTitles;
import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.statistics.StatisticsProvider;
import com.valrenia.athylps.statistics.model.StatisticChartEntry;
import com.valrenia.athylps.statistics.model.StatisticLineChartEntryUiModel;
import com.valrenia.athylps.statistics.model.StatisticPieChartEntryUiModel;
import com.valrenia.athylps.statistics.model.ValueEntryType;
import com.valrenia.athylps.storage.PreferencesStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The statistics screen of one exercise gets that exercise's charts, as chart models: two line
 * charts (right answers, answer time) and the pie of the time spent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)   // the presenter alone, without the app's injection
public class StatisticsScreenTest {

    @Test
    public void showsTheChartsOfItsOwnExerciseOnly() {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesStore store = new PreferencesStore(app.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE));
        StatisticsRepository repository = new StatisticsRepository(store, new GsonBuilder().create());
        AnswerTimer winner = new AnswerTimer(repository, 1);
        AnswerTimer odds = new AnswerTimer(repository, 3);
        winner.start();
        odds.start();
        for (int i = 0; i < 8; i++) {
            winner.recordAnswers(1, 0);
            odds.recordAnswers(0, 1);
        }
        ResourceManager resources = new ResourceManager(app.getResources());
        StatisticsProvider provider = new StatisticsProvider(repository, new StatisticTitles(resources, new ExercisesProvider(app)));

        List<? extends StatisticChartEntry> charts = show(new StatisticPresenter(1, provider, new StatisticPageMapper(resources)));

        assertEquals(3, charts.size());
        StatisticLineChartEntryUiModel rate = (StatisticLineChartEntryUiModel) charts.get(0);
        assertEquals(ValueEntryType.PERCENT_CORRECT_ANSWER, rate.getValueEntryType());
        assertEquals(100f, rate.getPoints().get(rate.getPoints().size() - 1), 0.01f);
        assertEquals(ValueEntryType.AVERAGE_SPENT_TIME, ((StatisticLineChartEntryUiModel) charts.get(1)).getValueEntryType());
        assertEquals("Time in this exercise", ((StatisticPieChartEntryUiModel) charts.get(2)).getName());
        // Should call (id 5) has no answers: its screen keeps the empty message.
        assertNull(show(new StatisticPresenter(5, provider, new StatisticPageMapper(resources))));
    }

    private static List<? extends StatisticChartEntry> show(StatisticPresenter presenter) {
        Object[] shown = new Object[1];
        presenter.attachView(entries -> shown[0] = entries);
        @SuppressWarnings("unchecked")
        List<? extends StatisticChartEntry> charts = (List<? extends StatisticChartEntry>) shown[0];
        return charts;
    }
}
