package com.valrenia.athylps.presentation.exercises.winner;

import com.valrenia.athylps.ui.extensions.RxExtensionsKt;
import com.valrenia.athylps.exercise.CombinationsExerciseGenerator;
import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.analytics.ExerciseAnalytics;
import com.valrenia.athylps.mapping.WinnerMapper;
import com.valrenia.athylps.model.Showdown;
import com.valrenia.athylps.timer.CompetitionStringProvider;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ExercisePresenter;

import f.r.d.k;

import java.util.List;

/**
 * Perform playing exercise at winner mode.
 */
public final class ExerciseWinnerPresenter extends ExercisePresenter<ExerciseWinnerModel, ExerciseWinnerView> {
        private final CombinationsExerciseGenerator combinationsExerciseGenerator;
        private final ExerciseAnalytics coreAnalytics;
        private final ExerciseFragment.Mode mode;
        private final CompetitionTimer competitionInteractor;
        private final CompetitionStringProvider competitionStringProvider;
        private final WinnerMapper keyboardInteractor;
        private final h.a.a.f_2 router;

        /**
         * Constructor.
         *
         * @param combinationsExerciseGenerator returns the exercise models.
         */
        public ExerciseWinnerPresenter(CombinationsExerciseGenerator combinationsExerciseGenerator, ExerciseAnalytics coreAnalytics, WinnerMapper keyboardInteractor, CompetitionTimer competitionInteractor, CompetitionStringProvider competitionStringProvider, ExerciseFragment.Mode mode, h.a.a.f_2 router) {
            super();
            k.f(combinationsExerciseGenerator, "combinationsExerciseGenerator");
            k.f(coreAnalytics, "coreAnalytics");
            k.f(keyboardInteractor, "keyboardInteractor");
            k.f(competitionInteractor, "competitionInteractor");
            k.f(competitionStringProvider, "competitionStringProvider");
            k.f(mode, "mode");
            k.f(router, "router");
            this.combinationsExerciseGenerator = combinationsExerciseGenerator;
            this.coreAnalytics = coreAnalytics;
            this.keyboardInteractor = keyboardInteractor;
            this.competitionInteractor = competitionInteractor;
            this.competitionStringProvider = competitionStringProvider;
            this.mode = mode;
            this.router = router;
        }

        private static final void logGenerated(ExerciseWinnerPresenter this$0, Showdown it) {
            k.f(this$0, "this$0");
            this$0.coreAnalytics.logExerciseGenerated(it.getHandId(), "Winner");
        }

        /**
         * The subscription argument is not used; loading is shown as soon as the subscription
         * begins.
         */
        private static final void showLoading(ExerciseWinnerPresenter this$0, d.a.p.b_2 subscription) {
            k.f(this$0, "this$0");
            this$0.getViewState().setLoading(true);
        }

        private static final void hideLoading(ExerciseWinnerPresenter this$0) {
            k.f(this$0, "this$0");
            this$0.getViewState().setLoading(false);
        }

        private final ExerciseWinnerModel buildViewState(Showdown it) {
            // Returns the keyboard model, the result model and the sealed state for a showdown in
            // one triple.
            f.j<ExerciseWinnerModel.KeyboardModel, ExerciseWinnerModel.ResultModel, SealedState> models = this.keyboardInteractor.map(it);
            ExerciseWinnerModel.KeyboardModel keyboardModel = models.a();
            ExerciseWinnerModel.ResultModel answerResultModel = models.b();
            SealedState sealedState = models.c();
            // The NPC's and the player's lists each have the table cards appended, so each list is
            // a full hand of hole and table cards.
            List npcCards = f.o.j.u(it.getNpcCards(), it.getTableCards());
            List playerCards = f.o.j.u(it.getPlayerCards(), it.getTableCards());
            return new ExerciseWinnerModel(npcCards, it.getTableCards(), playerCards, keyboardModel, answerResultModel, sealedState);
        }

        @Override
        protected void loadExercise() {
            d.a.p.a_2 compositeDisposable = this.getDisposables();
            ExerciseWinnerPresenter presenter = this;
            // Analytics and mapping run before results are moved to the main thread. The loading
            // flag is set on subscribe and cleared when the stream ends.
            d.a.l<ExerciseWinnerModel> exercise = this.combinationsExerciseGenerator.generate()
                    .d(it -> logGenerated(presenter, it))
                    .j(it -> presenter.buildViewState(it))
                    .k(d.a.o.b.a_2.a())
                    .c(subscription -> showLoading(presenter, subscription))
                    .b(() -> hideLoading(presenter));
            ExerciseWinnerView view = this.getViewState();
            d.a.p.b_2 disposable = exercise.l((d.a.r.e_2<ExerciseWinnerModel>) model -> view.showExercise(model));
            k.e(disposable, "combinationsExerciseGene\u2026(viewState::showExercise)");
            // Added to the presenter's disposables, so a load in progress stops with the
            // presenter.
            RxExtensionsKt.addTo(compositeDisposable, disposable);
        }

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
        public h.a.a.f_2 getRouter() {
            return this.router;
        }
    }
