/*
 * Generates one should-call round and turns it into the model the rules screen shows.
 * loadShouldCallRules subscribes to the generator and logs the generation time. It then builds the
 * model with buildModel on the thread the generator emits on, and switches to the main thread to
 * push the model through the view state's showRules. It runs once when the first view attaches and
 * again on each request from the fragment. Each subscription is added to the presenter's
 * disposables.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall.rules;

import com.valrenia.athylps.R;
import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.OutCard;
import com.valrenia.athylps.model.RoundState;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.exercise.ExercisePairGenerator;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.presentation.exercises.hints.HintFormatter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains logic for the "Should Call" exercise info.
 * Renders rules model for the exercise.
 */
public final class ExerciseShouldCallRulesPresenter extends DisposablePresenter<ExerciseShouldCallRulesView> {

    @NotNull
    private final ExercisePairGenerator shouldCallExerciseGenerator;

    @NotNull
    private final EventLogger coreAnalytics;

    @NotNull
    private final HintFormatter rulesDescriptionsProvider;

    @NotNull
    private final ResourceManager resourceManager;

    public ExerciseShouldCallRulesPresenter(@NotNull final ExercisePairGenerator shouldCallExerciseGenerator,
            @NotNull final EventLogger coreAnalytics,
            @NotNull final HintFormatter exerciseRulesDescriptionsProvider,
            @NotNull final ResourceManager resourceManager) {

        this.shouldCallExerciseGenerator = shouldCallExerciseGenerator;
        this.coreAnalytics = coreAnalytics;
        this.rulesDescriptionsProvider = exerciseRulesDescriptionsProvider;
        this.resourceManager = resourceManager;
    }

    /**
     * Picks the text from the round's isShowdown flag: true gives the should-call hint, false the
     * should-not-call hint.
     */
    private final String getHintText(RoundState roundState) {
        String hint;
        if (roundState.isShowdown()) {
            hint = resourceManager.getString(R.string.hint_should_call);
        } else {
            hint = resourceManager.getString(R.string.hint_should_not_call);
        }
        return hint;
    }

    private final void trackAnalytics(RoundState roundState) {
        // Tags the event with the exercise name ShouldCall and the round's generation time.
        coreAnalytics.logExerciseGenerated(roundState.getGenerationTime(), "ShouldCall");
    }

    @NotNull
    private final ExerciseShouldCallRulesModel buildModel(@NotNull final RoundState round) throws IOException {
        // Drops every NPC card that is also on the table, so only the opponent's own cards reach
        // the seat slots, in their original order. For example, if the NPC list repeats a table
        // card, that card is left out here.
        List opponentCards = CollectionsKt.minus(round.getNpcCards(), CollectionsKt.toSet(round.getTableCards()));
        int opponentSum = round.getOpponentBet();
        List<Card> tableCards = round.getTableCards();
        int bankSum = round.getBank();
        // Same filtering for the player, so board cards shared with the player are not drawn
        // twice.
        List playerCards = CollectionsKt.minus(round.getPlayerCards(), CollectionsKt.toSet(round.getTableCards()));
        String playerHandDescription = rulesDescriptionsProvider
                .formatPlayerRule(round.getPlayerValuableCards(), round.getPlayerCombo());
        String opponentHandDescription = rulesDescriptionsProvider
                .formatOpponentRule(round.getNpcValuableCards(), round.getNpcCombo());
        String kickerDescription = rulesDescriptionsProvider
                .formatKicker(round.getKicker());
        Iterable<OutCard> outCards = round.getOutCards();
        // Presizes the list to the number of outs when outCards is a Collection, and to 10
        // otherwise.
        ArrayList outs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outCards, 10));
        // Only the card of each OutCard is passed on to the outs text.
        for (OutCard outCard : outCards) {
            outs.add(outCard.getCard());
        }
        String outsDescription = rulesDescriptionsProvider
                .formatOutsRule(outs);
        // The odds line gets the number of outs, the size of the round's unfiltered player card
        // list, and the odds both as a ratio and as a percent.
        String oddsDescription = rulesDescriptionsProvider
                .formatOddsHint(round.getOutCards().size(),
                        round.getPlayerCards().size(), round.getOdds().getRatio(), round.getOdds().getPercent());
        String potOddsDescription = rulesDescriptionsProvider
                .formatPotOdds(round.getPotOdds(), round.getBank(), round.getOpponentBet());
        String shouldCallDescription = getHintText(round);
        return new ExerciseShouldCallRulesModel(
                opponentCards, opponentSum, tableCards, bankSum,
                playerCards, playerHandDescription, opponentHandDescription, kickerDescription,
                outsDescription, oddsDescription, potOddsDescription, shouldCallDescription
        );
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Loads the first round as soon as a view attaches, so the screen has content before any
        // click.
        loadShouldCallRules();
    }

    public final void loadShouldCallRules() {
        // Analytics run in doOnSuccess before map, so a round is logged before buildModel runs.
        // Only successfully built models reach the view state's showRules, and they do so on the
        // main thread.
        RxExtensionsKt.addTo(this.getDisposables(), this.shouldCallExerciseGenerator.generate()
                .doOnSuccess(it -> trackAnalytics(it))
                .map(it -> buildModel(it))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ExerciseShouldCallRulesModel>) getViewState()::showRules));
    }

}
