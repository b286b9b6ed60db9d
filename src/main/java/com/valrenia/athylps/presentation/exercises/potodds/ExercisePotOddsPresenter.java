/*
 * Produces pot odds exercises for the fragment. dealNextExercise asks the generator for a round,
 * logs its generation time, turns it into a PotOddsExerciseModel and hands it to the view state on
 * the Android main thread, with loading switched on and off around the request. The getters return
 * the constructor's timer, string provider, mode and router to the ExercisePresenter base class
 * they override.
 */
package com.valrenia.athylps.presentation.exercises.potodds;

import com.github.terrakok.cicerone.Router;
import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.exercise.PotOddsExerciseGenerator;
import com.valrenia.athylps.mapping.PotOddsMapper;
import com.valrenia.athylps.model.PotOddsRound;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ExercisePresenter;
import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.timer.CompetitionStringProvider;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generates pot odds exercises and maps them to UI models.
 */
public final class ExercisePotOddsPresenter extends ExercisePresenter<PotOddsExerciseModel, ExercisePotOddsView> {
    private final PotOddsExerciseGenerator potOddsExerciseGenerator;
    private final EventLogger coreAnalytics;
    private final PotOddsMapper potOddsMapper;
    private final CompetitionTimer competitionInteractor;
    private final CompetitionStringProvider competitionStringProvider;
    private final ExerciseFragment.Mode mode;
    private final Router router;

    public ExercisePotOddsPresenter(
            PotOddsExerciseGenerator potOddsExerciseGenerator,
            EventLogger coreAnalytics,
            PotOddsMapper potOddsMapper,
            CompetitionTimer competitionInteractor,
            CompetitionStringProvider competitionStringProvider,
            ExerciseFragment.Mode mode,
            Router router) {
        // Every dependency is checked before any field is set, so a null argument makes
        // construction fail with an exception naming that parameter.
        Intrinsics.checkNotNullParameter(potOddsExerciseGenerator, "potOddsExerciseGenerator");
        Intrinsics.checkNotNullParameter(coreAnalytics, "coreAnalytics");
        Intrinsics.checkNotNullParameter(potOddsMapper, "potOddsMapper");
        Intrinsics.checkNotNullParameter(competitionInteractor, "competitionInteractor");
        Intrinsics.checkNotNullParameter(competitionStringProvider, "competitionStringProvider");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(router, "router");
        this.potOddsExerciseGenerator = potOddsExerciseGenerator;
        this.coreAnalytics = coreAnalytics;
        this.potOddsMapper = potOddsMapper;
        this.competitionInteractor = competitionInteractor;
        this.competitionStringProvider = competitionStringProvider;
        this.mode = mode;
        this.router = router;
    }

    // The round's first two numbers are the pot and the opponent's bet.
    private PotOddsExerciseModel buildModel(PotOddsRound round) {
        // The mapper's triple is ordered keyboard, hint, ad state, the same order the model
        // constructor takes them in after the two amounts.
        Triple<PotOddsExerciseModel.KeyboardModel, PotOddsExerciseModel.HintModel, SealedState> triple = potOddsMapper.map(round);
        return new PotOddsExerciseModel(round.getBank(), round.getOpponentBet(), triple.component1(), triple.component2(), triple.component3());
    }

    /**
     * Starts a new exercise: logs generation, maps it, toggles loading around the subscription
     * and shows the model on the main thread.
     */
    @Override
    protected void dealNextExercise() {
        // Logging and mapping sit before observeOn, so they run on whatever thread generate emits
        // on; only the view update moves to the main thread. doOnSubscribe shows loading when the
        // chain is subscribed, and doFinally hides it after success, error or disposal, so the
        // flag is not left on.
        Disposable disposable = potOddsExerciseGenerator.generate()
                .doOnSuccess(round -> coreAnalytics.logExerciseGenerated(round.getGenerationTime(), "PotOdds"))
                .map(round -> buildModel(round))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> getViewState().setLoading(true))
                .doFinally(() -> getViewState().setLoading(false))
                .subscribe(model -> getViewState().showExercise(model));
        // Adding the request to the presenter's disposables means that disposing that container
        // cancels a round still in flight.
        RxExtensionsKt.addTo(getDisposables(), disposable);
    }

    @Override
    public CompetitionTimer getCompetitionInteractor() {
        return competitionInteractor;
    }

    @Override
    public CompetitionStringProvider getStrings() {
        return competitionStringProvider;
    }

    @Override
    public ExerciseFragment.Mode getExerciseMode() {
        return mode;
    }

    @Override
    public Router getRouter() {
        return router;
    }
}
