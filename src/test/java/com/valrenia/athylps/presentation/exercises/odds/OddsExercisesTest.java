package com.valrenia.athylps.presentation.exercises.odds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.config.CompetitionConfigProvider;
import com.valrenia.athylps.exercise.OddsExerciseGenerator;
import com.valrenia.athylps.exercise.OutsExerciseGenerator;
import com.valrenia.athylps.exercise.PotOddsExerciseGenerator;
import com.valrenia.athylps.domain.repository.CombinationsRepository;
import com.valrenia.athylps.mapping.OddsMapper;
import com.valrenia.athylps.mapping.OutsMapper;
import com.valrenia.athylps.mapping.PotOddsMapper;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment.Mode;
import com.valrenia.athylps.presentation.exercises.common.keyboard.Exercise;
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsPresenter;
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsUiModel;
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsView;
import com.valrenia.athylps.presentation.exercises.potodds.ExercisePotOddsPresenter;
import com.valrenia.athylps.presentation.exercises.potodds.ExercisePotOddsView;
import com.valrenia.athylps.presentation.exercises.potodds.PotOddsExerciseModel;
import com.valrenia.athylps.presentation.exercises.result.ResultModel;
import com.valrenia.athylps.resources.CompetitionResultStrings;
import com.valrenia.athylps.domain.Clock;
import com.valrenia.athylps.resources.KeyboardStrings;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.scoring.FourAndTwoBestScore;
import com.valrenia.athylps.settings.HideOpponentCardsPreference;
import com.valrenia.athylps.settings.OddsInPercentsPreference;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.storage.PreferencesStore;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The odds, outs and pot odds exercises in practice, from the core through the mappers to the
 * view: each hand shows its two hole cards, and exactly one answer button is right.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)   // the presenters alone, without the app's injection
public class OddsExercisesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferencesStore store = new PreferencesStore(app.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE));
    private final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
    private final ResourceManager resources = new ResourceManager(app.getResources());
    private final CombinationsRepository combinations = new CombinationsRepository(app);
    private final Router router = Cicerone.create().getRouter();

    @Before
    public void generateInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void oddsShowHoleCardsAndHideTheOpponentOnlyOnTheKeyboardPage() {
        HideOpponentCardsPreference hideOpponent = new HideOpponentCardsPreference(app, store, analytics);
        hideOpponent.setValue(true);
        OddsPresenter presenter = new OddsPresenter(new OddsExerciseGenerator(combinations), exerciseAnalytics(),
                new OddsMapper(new KeyboardStrings(resources), resources, new CompetitionConfigProvider(), percents()),
                hideOpponent, timer(), new CompetitionResultStrings(resources), Mode.PRACTICE, router);
        OddsView view = new OddsView();
        presenter.attachView(view);
        idle();

        ExerciseOddsUiModel exercise = view.last();
        assertEquals(2, exercise.getPlayerCards().size());
        assertEquals(2, exercise.getNpcCards().size());
        assertTrue(exercise.getNpcCards().get(0) instanceof Card.HiddenCard);
        assertOneRightAnswer(exercise.getKeyboardModel());
        presenter.renderCurrentModel();   // the hint page shows the opponent's cards
        assertFalse(view.last().getNpcCards().get(0) instanceof Card.HiddenCard);
        assertTrue(view.last().getTableCards().size() >= 3);
    }

    @Test
    public void outsAreAnsweredWithTheirCount() {
        ExerciseOutsPresenter presenter = new ExerciseOutsPresenter(new OutsExerciseGenerator(combinations), exerciseAnalytics(),
                new OutsMapper(new KeyboardStrings(resources), new CompetitionConfigProvider()),
                new HideOpponentCardsPreference(app, store, analytics), timer(), new CompetitionResultStrings(resources),
                Mode.PRACTICE, router);
        OutsView view = new OutsView();
        presenter.attachView(view);
        idle();

        ExerciseOutsUiModel exercise = view.last();
        assertEquals(2, exercise.getNpcCards().size());
        assertEquals(2, exercise.getPlayerCards().size());
        assertEquals(String.valueOf(exercise.getHintModel().getOuts().size()), assertOneRightAnswer(exercise.getKeyboardModel()));
    }

    @Test
    public void potOddsShowThePotAndTheBet() {
        ExercisePotOddsPresenter presenter = new ExercisePotOddsPresenter(new PotOddsExerciseGenerator(), exerciseAnalytics(),
                new PotOddsMapper(new KeyboardStrings(resources), resources, new CompetitionConfigProvider(), percents()),
                timer(), new CompetitionResultStrings(resources), Mode.PRACTICE, router);
        PotOddsView view = new PotOddsView();
        presenter.attachView(view);
        idle();

        PotOddsExerciseModel exercise = view.last();
        assertTrue(exercise.getBank() > 0 && exercise.getOpponentBet() > 0);
        String right = assertOneRightAnswer(exercise.getKeyboardModel());
        assertTrue(exercise.getHintModel().getPotOddsRationale().contains(right));
    }

    private EventLogger exerciseAnalytics() {
        return new EventLogger(analytics, new Clock());
    }

    private OddsInPercentsPreference percents() {
        return new OddsInPercentsPreference(app, store, analytics);
    }

    private CompetitionTimer timer() {
        return new CompetitionTimer(new ToolbarTimerManager(), store, FourAndTwoBestScore.instance, new CompetitionAnalytics(analytics),
                new AnswerTimer(new StatisticsRepository(store, new GsonBuilder().create()), 3));
    }

    private static String assertOneRightAnswer(Exercise<String> keyboard) {
        List<String> right = new ArrayList<>();
        for (String item : keyboard.getItems()) {
            if (keyboard.getValidator().invoke(item)) {
                right.add(item);
            }
        }
        assertEquals(keyboard.getItems().toString(), 1, right.size());
        return right.get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static class Shown<M> {
        final List<M> exercises = new ArrayList<>();

        M last() {
            return exercises.get(exercises.size() - 1);
        }

        public void showExercise(M exercise) {
            exercises.add(exercise);
        }

        public void showCompetitionResult(ResultModel result) {
        }

        public void hideCompetitionResult() {
        }

        public void setLoading(boolean loading) {
        }
    }

    private static final class OddsView extends Shown<ExerciseOddsUiModel> implements ExerciseOddsView {
    }

    private static final class OutsView extends Shown<ExerciseOutsUiModel> implements ExerciseOutsView {
    }

    private static final class PotOddsView extends Shown<PotOddsExerciseModel> implements ExercisePotOddsView {
    }
}
