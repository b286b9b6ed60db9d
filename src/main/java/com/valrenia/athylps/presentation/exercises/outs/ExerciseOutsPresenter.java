package com.valrenia.athylps.presentation.exercises.outs;

import com.github.terrakok.cicerone.Router;
import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.exercise.OutsExerciseGenerator;
import com.valrenia.athylps.mapping.OutsMapper;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.OutsReport;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ExercisePresenter;
import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.settings.HideOpponentCardsPreference;
import com.valrenia.athylps.timer.CompetitionStringProvider;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates outs exercises, maps them to UI models and decides whether opponent cards are shown.
 */
public final class ExerciseOutsPresenter extends ExercisePresenter<ExerciseOutsUiModel, ExerciseOutsView> {
    private final OutsExerciseGenerator outsExerciseGenerator;
    private final EventLogger coreAnalytics;
    private final OutsMapper outsMapper;
    private final HideOpponentCardsPreference hideOpponentCardsPreference;
    private final CompetitionTimer competitionInteractor;
    private final CompetitionStringProvider competitionStringProvider;
    private final ExerciseFragment.Mode mode;
    private final Router router;

    public ExerciseOutsPresenter(
            OutsExerciseGenerator outsExerciseGenerator,
            EventLogger coreAnalytics,
            OutsMapper outsMapper,
            HideOpponentCardsPreference hideOpponentCardsPreference,
            CompetitionTimer competitionInteractor,
            CompetitionStringProvider competitionStringProvider,
            ExerciseFragment.Mode mode,
            Router router) {
        // Each dependency is checked for null at construction, and a missing one throws with its
        // parameter name.
        Intrinsics.checkNotNullParameter(outsExerciseGenerator, "outsExerciseGenerator");
        Intrinsics.checkNotNullParameter(coreAnalytics, "coreAnalytics");
        Intrinsics.checkNotNullParameter(outsMapper, "outsMapper");
        Intrinsics.checkNotNullParameter(hideOpponentCardsPreference, "hideOpponentCardsPreference");
        Intrinsics.checkNotNullParameter(competitionInteractor, "competitionInteractor");
        Intrinsics.checkNotNullParameter(competitionStringProvider, "competitionStringProvider");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(router, "router");
        this.outsExerciseGenerator = outsExerciseGenerator;
        this.coreAnalytics = coreAnalytics;
        this.outsMapper = outsMapper;
        this.hideOpponentCardsPreference = hideOpponentCardsPreference;
        this.competitionInteractor = competitionInteractor;
        this.competitionStringProvider = competitionStringProvider;
        this.mode = mode;
        this.router = router;
    }

    /**
     * The table cards are taken out of both hands, so each displayed hand holds only its hole
     * cards; the table list is kept separately.
     */
    private ExerciseOutsUiModel buildModel(OutsReport report) {
        // The mapper returns the keyboard model, hint model and state in that order. They fill the
        // last three model fields in the same order.
        Triple<ExerciseOutsUiModel.KeyboardModel, ExerciseOutsUiModel.HintModel, SealedState> triple = outsMapper.map(report);
        // For example, 2 opponent hole cards plus a 4-card board is 6 cards, and minus the board
        // leaves the 2 hole cards.
        List<Card> npcCards = CollectionsKt.minus(report.getNpcCards(), report.getTableCards());
        List<Card> playerCards = CollectionsKt.minus(report.getPlayerCards(), report.getTableCards());
        return new ExerciseOutsUiModel(npcCards, report.getTableCards(), playerCards, triple.component1(), triple.component2(), triple.component3());
    }

    /**
     * Shows the current model with opponent cards replaced by hidden ones when the preference is
     * on; the list keeps its size so slot positions stay the same.
     */
    public final void showExerciseWithHiddenCards() {
        ExerciseOutsUiModel model = getCurrentExercise();
        // The preference is read on every call, so a change takes effect the next time the
        // keyboard page is selected or an exercise is dealt.
        if (hideOpponentCardsPreference.getValue()) {
            List<Card> hiddenCards = new ArrayList<>(model.getNpcCards().size());
            for (Card card : model.getNpcCards()) {
                // Every slot gets the same shared hidden card. For example, 2 opponent cards
                // become 2 hidden entries.
                hiddenCards.add(Card.HiddenCard.instance);
            }
            // Mask 62 keeps every field except the first, so only the opponent cards are replaced.
            model = ExerciseOutsUiModel.copy$default(model, hiddenCards, null, null, null, null, null, 62, null);
        }
        getViewState().showExercise(model);
    }

    /**
     * Shows the stored exercise without hiding anything, regardless of the preference.
     */
    public final void showExerciseWithCards() {
        getViewState().showExercise(getCurrentExercise());
    }

    /**
     * Starts a new exercise: logs generation, maps it, stores the model on the main thread,
     * toggles loading around the subscription, then renders with the opponent cards hidden when
     * the preference says so.
     */
    @Override
    protected void dealNextExercise() {
        // Order matters here. The model is stored on the main thread before the subscriber reads
        // it back. doFinally runs on success, error or disposal, and it runs after the subscriber
        // returns, so loading is cleared after the exercise is shown.
        Disposable disposable = outsExerciseGenerator.generate()
                .doOnSuccess(report -> coreAnalytics.logExerciseGenerated(report.getGenerationTime(), "Outs"))
                .map(report -> buildModel(report))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(model -> setCurrentExercise(model))
                .doOnSubscribe(subscription -> getViewState().setLoading(true))
                .doFinally(() -> getViewState().setLoading(false))
                .subscribe(model -> showExerciseWithHiddenCards());
        // The request is released together with the presenter's other subscriptions, and disposing
        // it also runs doFinally.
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
