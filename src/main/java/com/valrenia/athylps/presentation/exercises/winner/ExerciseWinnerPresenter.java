/*
 * Runs the winner exercise. dealNextExercise generates a showdown, logs its generation time, maps
 * it to an ExerciseWinnerModel and delivers it on the main thread to the view's showExercise,
 * toggling loading around the request. The subscription is tracked in the inherited composite
 * disposable. The remaining overrides give the base presenter the timer, strings, mode and router
 * received at construction.
 */
package com.valrenia.athylps.presentation.exercises.winner;

import com.valrenia.athylps.ui.extensions.RxExtensionsKt;
import com.valrenia.athylps.exercise.CombinationsExerciseGenerator;
import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.mapping.WinnerMapper;
import com.valrenia.athylps.model.Showdown;
import com.valrenia.athylps.timer.CompetitionStringProvider;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ExercisePresenter;

import com.github.terrakok.cicerone.Router;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Perform playing exercise at winner mode.
 */
public final class ExerciseWinnerPresenter extends ExercisePresenter<ExerciseWinnerModel, ExerciseWinnerView> {
        /**
         * Produces the Single of showdowns that each new exercise is built from.
         */
        private final CombinationsExerciseGenerator combinationsExerciseGenerator;
        /**
         * Receives the generation time of each showdown, tagged "Winner".
         */
        private final EventLogger coreAnalytics;
        private final ExerciseFragment.Mode mode;
        private final CompetitionTimer competitionInteractor;
        private final CompetitionStringProvider competitionStringProvider;
        private final WinnerMapper winnerMapper;
        private final Router router;

        /**
         * Constructor.
         *
         * @param combinationsExerciseGenerator returns the exercise models.
         */
        public ExerciseWinnerPresenter(CombinationsExerciseGenerator combinationsExerciseGenerator, EventLogger coreAnalytics, WinnerMapper winnerMapper, CompetitionTimer competitionInteractor, CompetitionStringProvider competitionStringProvider, ExerciseFragment.Mode mode, Router router) {
            super();
            Intrinsics.checkNotNullParameter(combinationsExerciseGenerator, "combinationsExerciseGenerator");
            Intrinsics.checkNotNullParameter(coreAnalytics, "coreAnalytics");
            Intrinsics.checkNotNullParameter(winnerMapper, "winnerMapper");
            Intrinsics.checkNotNullParameter(competitionInteractor, "competitionInteractor");
            Intrinsics.checkNotNullParameter(competitionStringProvider, "competitionStringProvider");
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intrinsics.checkNotNullParameter(router, "router");
            this.combinationsExerciseGenerator = combinationsExerciseGenerator;
            this.coreAnalytics = coreAnalytics;
            this.winnerMapper = winnerMapper;
            this.competitionInteractor = competitionInteractor;
            this.competitionStringProvider = competitionStringProvider;
            this.mode = mode;
            this.router = router;
        }

        private static final void logGenerated(ExerciseWinnerPresenter presenter, Showdown it) {
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.coreAnalytics.logExerciseGenerated(it.getGenerationTime(), "Winner");
        }

        /**
         * Runs when the Single is subscribed, so loading shows before generation starts.
         */
        private static final void showLoading(ExerciseWinnerPresenter presenter, Disposable subscription) {
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.getViewState().setLoading(true);
        }

        /**
         * Runs through doFinally, so loading is cleared after success, after error or on disposal.
         */
        private static final void hideLoading(ExerciseWinnerPresenter presenter) {
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.getViewState().setLoading(false);
        }

        private final ExerciseWinnerModel buildModel(Showdown showdown) {
            // Returns the keyboard model, the hint model and the ad model for a showdown in
            // one triple.
            Triple<ExerciseWinnerModel.KeyboardModel, ExerciseWinnerModel.HintModel, SealedState> models = this.winnerMapper.map(showdown);
            ExerciseWinnerModel.KeyboardModel keyboardModel = models.component1();
            ExerciseWinnerModel.HintModel hintModel = models.component2();
            SealedState adModel = models.component3();
            // The NPC's and the player's lists hold hole plus table cards, so the table cards are
            // taken out and each list keeps only its hole cards.
            List npcCards = CollectionsKt.minus(showdown.getNpcCards(), showdown.getTableCards());
            List playerCards = CollectionsKt.minus(showdown.getPlayerCards(), showdown.getTableCards());
            // Example: NPC cards [A, B, T1, T2, T3] minus table cards [T1, T2, T3] leave [A, B];
            // the table cards themselves are passed through unchanged.
            return new ExerciseWinnerModel(npcCards, showdown.getTableCards(), playerCards, keyboardModel, hintModel, adModel);
        }

        @Override
        protected void dealNextExercise() {
            CompositeDisposable compositeDisposable = this.getDisposables();
            // Logging comes before map, so it sees the raw showdown. observeOn comes before the
            // loading hooks and the subscriber, so showExercise runs on the main thread, and so
            // does the doFinally that follows a success or error.
            Single<ExerciseWinnerModel> exercise = this.combinationsExerciseGenerator.generate()
                    .doOnSuccess(it -> logGenerated(this, it))
                    .map(it -> buildModel(it))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> showLoading(this, subscription))
                    .doFinally(() -> hideLoading(this));
            ExerciseWinnerView view = this.getViewState();
            Disposable disposable = exercise.subscribe((Consumer<ExerciseWinnerModel>) model -> view.showExercise(model));
            Intrinsics.checkNotNullExpressionValue(disposable, "combinationsExerciseGene\u2026(viewState::showExercise)");
            // Tracked in the presenter's composite disposable, so disposing that composite cancels
            // a pending generation and its view update.
            RxExtensionsKt.addTo(compositeDisposable, disposable);
        }

        /**
         * This getter and the three below return the values passed to the constructor for the base
         * presenter to use.
         */
        @Override
        public CompetitionTimer getCompetitionInteractor() {
            return this.competitionInteractor;
        }

        @Override
        public CompetitionStringProvider getStrings() {
            return this.competitionStringProvider;
        }

        @Override
        public ExerciseFragment.Mode getExerciseMode() {
            return this.mode;
        }

        @Override
        public Router getRouter() {
            return this.router;
        }
    }
