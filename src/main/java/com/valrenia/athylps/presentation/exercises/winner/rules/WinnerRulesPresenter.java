/*
 * Shows one worked example of the winner rules. When the first view attaches, loadWinnerRules asks
 * the combinations generator for a showdown and logs its generation time under "Winner". It then
 * builds an ExerciseWinnerRulesModel from both hole-card pairs, the board and four texts from
 * HintFormatter, and passes it to the view's showWinnerRules on the main thread.
 */
package com.valrenia.athylps.presentation.exercises.winner.rules;

import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.exercise.CombinationsExerciseGenerator;
import com.valrenia.athylps.model.Showdown;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.presentation.exercises.hints.HintFormatter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

/**
 * Contains logic for the "Winner" exercise info.
 * Renders a worked example: both hands, the board, the kicker and who wins.
 */
public final class WinnerRulesPresenter extends DisposablePresenter<WinnerRulesView> {

    @NotNull
    private final CombinationsExerciseGenerator combinationsExerciseGenerator;

    @NotNull
    private final EventLogger coreAnalytics;

    @NotNull
    private final HintFormatter rulesDescriptionsProvider;

    public WinnerRulesPresenter(@NotNull final CombinationsExerciseGenerator combinationsExerciseGenerator,
            @NotNull final EventLogger coreAnalytics,
            @NotNull final HintFormatter exerciseRulesDescriptionsProvider) {

        this.combinationsExerciseGenerator = combinationsExerciseGenerator;
        this.coreAnalytics = coreAnalytics;
        this.rulesDescriptionsProvider = exerciseRulesDescriptionsProvider;
    }

    /**
     * Declares IOException, which an RxJava map function may throw; a throw ends the chain with an
     * error instead of reaching the view.
     */
    @NotNull
    private ExerciseWinnerRulesModel buildModel(@NotNull final Showdown showdown) throws IOException {
        // Both hands come with the table cards, which are taken away, so each player keeps the
        // two hole cards.
        return new ExerciseWinnerRulesModel(
                CollectionsKt.minus(showdown.getNpcCards(), showdown.getTableCards()),
                showdown.getTableCards(),
                CollectionsKt.minus(showdown.getPlayerCards(), showdown.getTableCards()),
                rulesDescriptionsProvider.formatPlayerRule(showdown.getPlayerValuableCards(), showdown.getPlayerCombo()),
                rulesDescriptionsProvider.formatOpponentRule(showdown.getNpcValuableCards(), showdown.getNpcCombo()),
                rulesDescriptionsProvider.formatKicker(showdown.getKicker()),
                rulesDescriptionsProvider.formatWinnerRule(showdown.getWinner()));
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy runs this once, for the presenter's first view, so reattaching a recreated view
        // does not generate a new example.
        loadWinnerRules();
    }

    public final void loadWinnerRules() {
        // Each call starts a new generation and adds its subscription to the disposables; earlier
        // subscriptions are not cancelled here.
        RxExtensionsKt.addTo(this.getDisposables(), this.combinationsExerciseGenerator.generate()
                .doOnSuccess(it -> coreAnalytics.logExerciseGenerated(it.getGenerationTime(), "Winner"))
                .map(it -> buildModel(it))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ExerciseWinnerRulesModel>) getViewState()::showWinnerRules));
    }
}
