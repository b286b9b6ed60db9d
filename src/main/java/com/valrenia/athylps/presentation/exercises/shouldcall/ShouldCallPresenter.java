package com.valrenia.athylps.presentation.exercises.shouldcall;

import com.github.terrakok.cicerone.Router;
import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.exercise.ExercisePairGenerator;
import com.valrenia.athylps.mapping.ShouldCallMapper;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.RoundState;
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
 * Generates should-call exercises (an odds exercise zipped with a pot-odds one), maps them to UI
 * models and decides whether the opponent's cards are shown.
 */
public final class ShouldCallPresenter extends ExercisePresenter<ShouldCallUiModel, ShouldCallView> {
    private final ExercisePairGenerator shouldCallExerciseGenerator;
    private final EventLogger coreAnalytics;
    private final ShouldCallMapper shouldCallMapper;
    private final HideOpponentCardsPreference hideOpponentCardsPreference;
    private final CompetitionTimer competitionInteractor;
    private final CompetitionStringProvider competitionStringProvider;
    private final ExerciseFragment.Mode mode;
    private final Router router;

    /**
     * Every dependency is required; a null argument throws before any field is set.
     */
    public ShouldCallPresenter(
            ExercisePairGenerator shouldCallExerciseGenerator,
            EventLogger coreAnalytics,
            ShouldCallMapper shouldCallMapper,
            HideOpponentCardsPreference hideOpponentCardsPreference,
            CompetitionTimer competitionInteractor,
            CompetitionStringProvider competitionStringProvider,
            ExerciseFragment.Mode mode,
            Router router) {
        Intrinsics.checkNotNullParameter(shouldCallExerciseGenerator, "shouldCallExerciseGenerator");
        Intrinsics.checkNotNullParameter(coreAnalytics, "coreAnalytics");
        Intrinsics.checkNotNullParameter(shouldCallMapper, "shouldCallMapper");
        Intrinsics.checkNotNullParameter(hideOpponentCardsPreference, "hideOpponentCardsPreference");
        Intrinsics.checkNotNullParameter(competitionInteractor, "competitionInteractor");
        Intrinsics.checkNotNullParameter(competitionStringProvider, "competitionStringProvider");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(router, "router");
        this.shouldCallExerciseGenerator = shouldCallExerciseGenerator;
        this.coreAnalytics = coreAnalytics;
        this.shouldCallMapper = shouldCallMapper;
        this.hideOpponentCardsPreference = hideOpponentCardsPreference;
        this.competitionInteractor = competitionInteractor;
        this.competitionStringProvider = competitionStringProvider;
        this.mode = mode;
        this.router = router;
    }

    /**
     * Both hands come with the table cards, which are taken away, so each side keeps its two hole
     * cards; the pot is the round's bank and the opponent's bet its opponentBet.
     */
    private ShouldCallUiModel buildModel(RoundState exercise) {
        Triple<ShouldCallUiModel.KeyboardModel, ShouldCallUiModel.HintModel, SealedState> triple = shouldCallMapper.map(exercise);
        // minus drops every hand card equal to a table card. For example, seven cards with five on
        // the table leave two. A card that does not compare equal stays in the hand.
        List<Card> npcCards = CollectionsKt.minus(exercise.getNpcCards(), exercise.getTableCards());
        List<Card> playerCards = CollectionsKt.minus(exercise.getPlayerCards(), exercise.getTableCards());
        // The table cards pass through unchanged; only the two hands are filtered.
        return new ShouldCallUiModel(npcCards, exercise.getTableCards(), playerCards, exercise.getBank(),
                exercise.getOpponentBet(), triple.component1(), triple.component2(), triple.component3());
    }

    /**
     * Shows the current exercise with the opponent's cards turned face down when the preference
     * is on; the list keeps its size, so the slots stay the same.
     */
    public final void showExerciseWithHiddenCards() {
        ShouldCallUiModel model = getCurrentExercise();
        // The preference is read on every call, so a change takes effect the next time the
        // exercise is shown.
        if (hideOpponentCardsPreference.getValue()) {
            // There is one hidden slot per opponent card, so two cards in give two face-down cards
            // out.
            List<Card> hiddenCards = new ArrayList<>(model.getNpcCards().size());
            for (Card card : model.getNpcCards()) {
                hiddenCards.add(Card.HiddenCard.instance);
            }
            // A new model is built, so the stored current exercise keeps the real cards and
            // showExerciseWithCards can still reveal them.
            model = new ShouldCallUiModel(hiddenCards, model.getTableCards(), model.getPlayerCards(), model.getBank(),
                    model.getOpponentBet(), model.getKeyboardModel(), model.getHintModel(), model.getAdModel());
        }
        getViewState().showExercise(model);
    }

    /**
     * Shows the current exercise with every card open, whatever the preference.
     */
    public final void showExerciseWithCards() {
        // This shows the model stored by dealNextExercise, which holds the real opponent cards.
        getViewState().showExercise(getCurrentExercise());
    }

    /**
     * Starts a new exercise: logs its generation, maps it, stores it on the main thread, toggles
     * loading around the subscription and shows it as the keyboard page does.
     */
    @Override
    protected void dealNextExercise() {
        // Generation is logged before mapping, so a failure in the mapper still leaves the event
        // logged. Loading turns on on the subscribing thread and off on the main thread after the
        // result, an error or disposal.
        Disposable disposable = shouldCallExerciseGenerator.generate()
                .doOnSuccess(exercise -> coreAnalytics.logExerciseGenerated(exercise.getGenerationTime(), "ShouldCall"))
                .map(this::buildModel)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> getViewState().setLoading(true))
                .doFinally(() -> getViewState().setLoading(false))
                .subscribe(model -> {
                    // The model must be stored first, because showExerciseWithHiddenCards reads
                    // the current exercise.
                    setCurrentExercise(model);
                    showExerciseWithHiddenCards();
                });
        // Added to the presenter's disposables so the request is cancelled with the presenter.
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
