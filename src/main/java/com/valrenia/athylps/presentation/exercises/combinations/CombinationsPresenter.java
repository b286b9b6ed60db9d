package com.valrenia.athylps.presentation.exercises.combinations;

import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.exercise.CombinationsExerciseGenerator;
import com.valrenia.athylps.analytics.ExerciseAnalytics;
import com.valrenia.athylps.mapping.CombinationsMapper;
import com.valrenia.athylps.model.Showdown;
import com.valrenia.athylps.timer.CompetitionStringProvider;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ExercisePresenter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import f.r.d.k;

import h.a.a.f_2;

public final class CombinationsPresenter extends ExercisePresenter<ExerciseCombinationsViewState, ExerciseCombinationsView> {

    private final CombinationsExerciseGenerator generator;
    private final ExerciseAnalytics analytics;
    private final CombinationsMapper keyboardInteractor;
    private final CompetitionTimer competitionInteractor;
    private final CompetitionStringProvider competitionStringProvider;
    private final ExerciseFragment.Mode mode;
    private final f_2 router;

    private void trackExercise(Showdown showdown) {
        analytics.logExerciseGenerated(showdown.getHandId(), "Combinations");
    }

    private ExerciseCombinationsViewState buildViewState(Showdown exercise) {
        // The mapper returns the keyboard, hint and ad models together as a triple.
        f.j<ExerciseCombinationsViewState.KeyboardModel, ExerciseCombinationsViewState.HintModel, SealedState> triple = this.keyboardInteractor.map(exercise);
        ExerciseCombinationsViewState.KeyboardModel keyboardModel = triple.a();
        ExerciseCombinationsViewState.HintModel hintModel = triple.b();

        // The npc and player lists are each hand plus table cards. For example, 2 hand and 5 table
        // cards give 7 cards each.
        return new ExerciseCombinationsViewState(
                f.o.j.u(exercise.getNpcCards(), exercise.getTableCards()),
                exercise.getTableCards(),
                f.o.j.u(exercise.getPlayerCards(), exercise.getTableCards()),
                keyboardModel, hintModel, triple.c());
    }

    /**
     * The disposable argument is unused and is there only to match the subscribe callback.
     */
    private void showLoading(d.a.p.b_2 disposable) {
        i().setLoading(true);
    }

    private void hideLoading() {
        i().setLoading(false);
    }

    /**
     * Generates one exercise, logs it, maps it on a background thread, then shows it on the main
     * thread with loading shown around it.
     */
    @Override
    protected void q() {
        d.a.p.a_2 disposables = getDisposables();
        d.a.l observable = generator.generate()
                .d(this::trackExercise)
                .j(this::buildViewState)
                .k(d.a.o.b.a_2.a())
                .c(this::showLoading)
                .b(this::hideLoading);
        ExerciseCombinationsView view = i();
        d.a.p.b_2 subscription = observable.l((d.a.r.e_2<ExerciseCombinationsViewState>) view::showExercise);
        k.e(subscription, "combinationsExerciseGene…(viewState::showExercise)");
        // Adding it to the shared disposables ties its cancellation to the presenter.
        RxExtensionsKt.addTo(disposables, subscription);
    }

    public CombinationsPresenter(CombinationsExerciseGenerator combinationsExerciseGenerator,
                                 ExerciseAnalytics coreAnalytics,
                                 CombinationsMapper keyboardInteractor,
                                 CompetitionTimer competitionInteractor,
                                 CompetitionStringProvider competitionStringProvider,
                                 ExerciseFragment.Mode mode,
                                 f_2 router) {
        k.f(combinationsExerciseGenerator, "combinationsExerciseGenerator");
        k.f(coreAnalytics, "coreAnalytics");
        k.f(keyboardInteractor, "keyboardInteractor");
        k.f(competitionInteractor, "competitionInteractor");
        k.f(competitionStringProvider, "competitionStringProvider");
        k.f(mode, "mode");
        k.f(router, "router");
        this.generator = combinationsExerciseGenerator;
        this.analytics = coreAnalytics;
        this.keyboardInteractor = keyboardInteractor;
        this.competitionInteractor = competitionInteractor;
        this.competitionStringProvider = competitionStringProvider;
        this.mode = mode;
        this.router = router;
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
    public f_2 getTimer() {
        // Returns the router, despite the method name.
        return router;
    }
}
