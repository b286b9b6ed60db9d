package com.valrenia.athylps.presentation.exercises.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.github.terrakok.cicerone.Back;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Router;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.config.CompetitionConfigProvider;
import com.valrenia.athylps.domain.Clock;
import com.valrenia.athylps.exercise.CombinationsExerciseGenerator;
import com.valrenia.athylps.domain.repository.CombinationsRepository;
import com.valrenia.athylps.mapping.WinnerMapper;
import com.valrenia.athylps.presentation.exercises.result.ResultItem;
import com.valrenia.athylps.presentation.exercises.result.ResultModel;
import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerModel;
import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerPresenter;
import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerView;
import com.valrenia.athylps.resources.CompetitionResultStrings;
import com.valrenia.athylps.resources.KeyboardStrings;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.scoring.WinnerBestScore;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.storage.PreferencesStore;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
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
 * An exercise in competition mode (here the winner exercise): each answer is counted in the 90 s
 * competition and recorded for the statistics, a right one deals the next exercise, and when the
 * time is up the result offers to play again or to leave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)   // the presenter alone, without the app's injection
public class CompetitionModeTest {
    private final TestScheduler clock = new TestScheduler();
    private final List<Command> commands = new ArrayList<>();
    private final WinnerView view = new WinnerView();

    @Before
    public void driveTheTimerByHand() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void answersAreCountedAndTheResultEndsTheCompetition() {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesStore store = new PreferencesStore(app.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE));
        StatisticsRepository statistics = new StatisticsRepository(store, new GsonBuilder().create());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        CompetitionTimer timer = new CompetitionTimer(new ToolbarTimerManager(), store, WinnerBestScore.instance,
                new CompetitionAnalytics(analytics), new AnswerTimer(statistics, 1));
        ResourceManager resources = new ResourceManager(app.getResources());
        Cicerone<Router> cicerone = Cicerone.create();
        cicerone.getNavigatorHolder().setNavigator(applied -> commands.addAll(Arrays.asList(applied)));
        ExerciseWinnerPresenter presenter = new ExerciseWinnerPresenter(
                new CombinationsExerciseGenerator(new CombinationsRepository(app)),
                new EventLogger(analytics, new Clock()),
                new WinnerMapper(new KeyboardStrings(resources), new CompetitionConfigProvider()),
                timer, new CompetitionResultStrings(resources), ExerciseFragment.Mode.COMPETITION, cicerone.getRouter());

        presenter.attachView(view);
        idle();
        assertEquals(1, view.exercises.size());
        presenter.finishCompetition();    // a right answer: the next exercise
        idle();
        presenter.prepareCompetition();   // a wrong one: the same exercise stays
        idle();
        assertEquals(2, view.exercises.size());
        assertEquals(2, statistics.getEntries().size());

        clock.advanceTimeBy(95, TimeUnit.SECONDS);
        idle();
        assertEquals("New record!", view.result.getTitle());
        assertRows(view.result, "Score", "9", "Previous best score", "0", "Correct answers", "1", "Wrong answers", "1");

        view.result.getPositiveAction().invoke();   // play again: a new competition, a new exercise
        idle();
        assertNull(view.result);
        assertEquals(3, view.exercises.size());
        clock.advanceTimeBy(95, TimeUnit.SECONDS);
        idle();
        assertEquals("Time is up!", view.result.getTitle());
        assertRows(view.result, "Score", "0", "Best score", "9", "Correct answers", "0", "Wrong answers", "0");

        view.result.getNegativeAction().invoke();   // leave the exercise
        idle();
        assertNull(view.result);
        assertTrue(commands.get(0) instanceof Back);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertRows(ResultModel result, String... rows) {
        List<String> shown = new ArrayList<>();
        for (ResultItem item : result.getResultItems()) {
            shown.add(item.getTitle());
            shown.add(item.getValue());
        }
        assertEquals(Arrays.asList(rows), shown);
    }

    private static final class WinnerView implements ExerciseWinnerView {
        final List<ExerciseWinnerModel> exercises = new ArrayList<>();
        ResultModel result;

        @Override
        public void showExercise(ExerciseWinnerModel exercise) {
            exercises.add(exercise);
        }

        @Override
        public void showCompetitionResult(ResultModel result) {
            this.result = result;
        }

        @Override
        public void hideCompetitionResult() {
            this.result = null;
        }

        @Override
        public void setLoading(boolean loading) {
        }
    }
}
