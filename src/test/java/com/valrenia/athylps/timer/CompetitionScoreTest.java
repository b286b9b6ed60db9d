/*
 * Wires a real CompetitionTimer to the toolbar timer, the preferences store, the winner's
 * best-score key, analytics and an AnswerTimer that records every answer. RxJava's computation
 * scheduler is swapped for a test clock, so the 90 s run ends only when the test moves time on.
 * Two runs check the score, the floor at zero, the best score kept and reported, the toolbar's
 * reset and stop events and the recorded answers.
 */
package com.valrenia.athylps.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.scoring.WinnerBestScore;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.storage.PreferencesStore;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A competition as the app wires it: the 90 s timer, the score (75 a right answer, -66 a wrong one,
 * never below 0) and the best score kept in the app's preferences under the exercise's key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)   // the logic alone, without the app's injection
public class CompetitionScoreTest {
    /**
     * Virtual time: nothing scheduled on it runs until advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void driveTheTickerByHand() {
        // Every request for the computation scheduler gets the test clock. It must be installed
        // before the timer starts ticking, hence @Before.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void resetPlugins() {
        // Restores the real schedulers so later tests are not left on the test clock.
        RxJavaPlugins.reset();
    }

    @Test
    public void competitionScoresAnswersWhenTimeIsOffAndKeepsTheBestScore() {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesStore store = new PreferencesStore(app.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE));
        StatisticsRepository statistics = new StatisticsRepository(store, new GsonBuilder().create());
        ToolbarTimerManager toolbar = new ToolbarTimerManager();
        // Subscribed before start, so the first event, the reset, is captured.
        TestObserver<ToolbarTimerManager.Event> toolbarEvents = toolbar.getEvents().test();
        CompetitionTimer timer = new CompetitionTimer(toolbar, store, WinnerBestScore.instance,
                new CompetitionAnalytics(FirebaseAnalytics.getInstance(app)), new AnswerTimer(statistics, 1));
        TestObserver<CompetitionTimer.CompetitionEvent> events = timer.getEvents().test();

        timer.start();
        timer.onCorrectAnswer();
        timer.onCorrectAnswer();
        timer.onCorrectAnswer();
        timer.onIncorrectAnswer();
        // Net, the answers gave about a second back: still running after 89 s, over by 94 s.
        clock.advanceTimeBy(89, TimeUnit.SECONDS);
        // No finish event yet at 89 s.
        events.assertNoValues();
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        events.assertValueCount(1);
        // 3 × 75 − 66 = 159. The reported best is 0 because nothing was stored before this run.
        assertResult(events.values().get(0), 3 * 75 - 66, 0, 3, 1);
        // The new best is written under the winner exercise's key.
        assertEquals(159, store.getInt("winner_best_score"));
        List<ToolbarTimerManager.Event> posted = toolbarEvents.values();
        // A run opens the toolbar with a reset and ends it with a stop, whatever comes between.
        assertSame(ToolbarTimerManager.Event.ToolbarTimerReset.INSTANCE, posted.get(0));
        assertSame(ToolbarTimerManager.Event.ToolbarTimerStop.INSTANCE, posted.get(posted.size() - 1));
        // Every answer is recorded for the statistics.
        assertEquals(4, statistics.getEntries().size());

        // A later, lower score: floored at 0, reported against the best, which stays.
        timer.start();
        // 75 − 66 − 66 = −57, floored to 0.
        timer.onCorrectAnswer();
        timer.onIncorrectAnswer();
        timer.onIncorrectAnswer();
        // 100 s passes the limit whatever time the answers added or removed.
        clock.advanceTimeBy(100, TimeUnit.SECONDS);
        events.assertValueCount(2);
        // 0 is reported against the stored 159, which the lower score does not replace.
        assertResult(events.values().get(1), 0, 159, 1, 2);
        assertEquals(159, store.getInt("winner_best_score"));
    }

    private static void assertResult(CompetitionTimer.CompetitionEvent event, int score, int best, int correct, int incorrect) {
        // Throws ClassCastException if the event is not a finish, which fails the test.
        CompetitionResult result = ((CompetitionTimer.CompetitionEvent.CompetitionFinished) event).getResult();
        assertEquals(score, result.getScore());
        assertEquals(best, result.getBestScore());
        assertEquals(correct, result.getCorrectCount());
        assertEquals(incorrect, result.getIncorrectCount());
    }
}
