/*
 * Deals combination exercises to an ExerciseCombinationsView. dealNextExercise asks the generator
 * for a Showdown, logs its generation time and maps it into an ExerciseCombinationsModel. It then
 * shows the model on the main thread and switches the loading flag on and off around the request.
 * The subscription joins the presenter's shared disposables, so it is cleared together with the
 * others. The timer, strings, mode and router are only stored here and are handed to the
 * ExercisePresenter base through its getters.
 */
package com.valrenia.athylps.presentation.exercises.combinations;

import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.exercise.CombinationsExerciseGenerator;
import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.mapping.CombinationsMapper;
import com.valrenia.athylps.model.Showdown;
import com.valrenia.athylps.timer.CompetitionStringProvider;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ExercisePresenter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import com.github.terrakok.cicerone.Router;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CombinationsPresenter extends ExercisePresenter<ExerciseCombinationsModel, ExerciseCombinationsView> {

    private final CombinationsExerciseGenerator combinationsExerciseGenerator;
    private final EventLogger coreAnalytics;
    private final CombinationsMapper combinationsMapper;
    /**
     * Stored only to be returned by getCompetitionInteractor; no code in this class calls it.
     */
    private final CompetitionTimer competitionInteractor;
    private final CompetitionStringProvider competitionStringProvider;
    private final ExerciseFragment.Mode mode;
    private final Router router;

    /**
     * Runs in doOnSuccess, so a failed generation logs nothing; the label "Combinations" tags the
     * event with this exercise type.
     */
    private void trackExercise(Showdown showdown) {
        coreAnalytics.logExerciseGenerated(showdown.getGenerationTime(), "Combinations");
    }

    /**
     * Splits the mapper's Triple into its keyboard, hint and ad parts and pairs them with the
     * three card groups. CollectionsKt.minus drops every element equal to a table card and keeps
     * the order of the cards that remain.
     */
    private ExerciseCombinationsModel buildModel(Showdown exercise) {
        Triple<ExerciseCombinationsModel.KeyboardModel, ExerciseCombinationsModel.HintModel, SealedState> triple = this.combinationsMapper.map(exercise);
        ExerciseCombinationsModel.KeyboardModel keyboardModel = triple.component1();
        ExerciseCombinationsModel.HintModel hintModel = triple.component2();

        // The npc and player lists hold hand plus table cards, so the table cards are taken out:
        // 7 cards less 5 table cards give the 2 hole cards each.
        return new ExerciseCombinationsModel(
                CollectionsKt.minus(exercise.getNpcCards(), exercise.getTableCards()),
                exercise.getTableCards(),
                CollectionsKt.minus(exercise.getPlayerCards(), exercise.getTableCards()),
                keyboardModel, hintModel, triple.component3());
    }

    /**
     * The Disposable parameter is ignored; it is there only to match the consumer signature of
     * doOnSubscribe.
     */
    private void showLoading(Disposable disposable) {
        getViewState().setLoading(true);
    }

    private void hideLoading() {
        getViewState().setLoading(false);
    }

    @Override
    protected void dealNextExercise() {
        CompositeDisposable disposables = getDisposables();
        // generate, trackExercise and buildModel run on whichever thread the generator emits on.
        // observeOn switches to the main thread only after mapping, so showExercise and the
        // hideLoading in doFinally run there. showLoading in doOnSubscribe runs on the thread that
        // subscribes.
        Single exercise = combinationsExerciseGenerator.generate()
                .doOnSuccess(this::trackExercise)
                .map(this::buildModel)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading);
        ExerciseCombinationsView view = getViewState();
        // Bound to the view state, so each successful deal calls showExercise once with the built
        // model.
        Disposable subscription = exercise.subscribe((Consumer<ExerciseCombinationsModel>) view::showExercise);
        Intrinsics.checkNotNullExpressionValue(subscription, "combinationsExerciseGene…(viewState::showExercise)");
        // Adding the subscription to the shared CompositeDisposable ties this request to the
        // presenter's other subscriptions, so clearing them also cancels a deal still in flight.
        RxExtensionsKt.addTo(disposables, subscription);
    }

    public CombinationsPresenter(CombinationsExerciseGenerator combinationsExerciseGenerator,
                                 EventLogger coreAnalytics,
                                 CombinationsMapper combinationsMapper,
                                 CompetitionTimer competitionInteractor,
                                 CompetitionStringProvider competitionStringProvider,
                                 ExerciseFragment.Mode mode,
                                 Router router) {
        // Each check throws, naming the parameter, when null is passed, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(combinationsExerciseGenerator, "combinationsExerciseGenerator");
        Intrinsics.checkNotNullParameter(coreAnalytics, "coreAnalytics");
        Intrinsics.checkNotNullParameter(combinationsMapper, "combinationsMapper");
        Intrinsics.checkNotNullParameter(competitionInteractor, "competitionInteractor");
        Intrinsics.checkNotNullParameter(competitionStringProvider, "competitionStringProvider");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(router, "router");
        this.combinationsExerciseGenerator = combinationsExerciseGenerator;
        this.coreAnalytics = coreAnalytics;
        this.combinationsMapper = combinationsMapper;
        this.competitionInteractor = competitionInteractor;
        this.competitionStringProvider = competitionStringProvider;
        this.mode = mode;
        this.router = router;
    }

    /**
     * These four overrides hand the stored collaborators to the base ExercisePresenter and add no
     * logic of their own.
     */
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
