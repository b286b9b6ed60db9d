/*
 * Rules-screen presenter for the odds exercise. On first attach it asks the generator for a
 * report, logs its generation time and turns the report into an ExerciseOddsRulesModel with hint
 * texts from HintFormatter. It then sends the model to the view on the main thread. The
 * subscription is added to the presenter's disposables, and each call to loadOddsRules starts
 * another generation.
 */
package com.valrenia.athylps.presentation.exercises.odds.rules;

import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.exercise.OddsExerciseGenerator;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.OddsReport;
import com.valrenia.athylps.model.OutCard;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.presentation.exercises.hints.HintFormatter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Generates odds exercises, logs each one, and shows one of them as a worked example on the rules
 * screen.
 */
public final class OddsRulesPresenter extends DisposablePresenter<OddsRulesView> {
    private final OddsExerciseGenerator oddsExerciseGenerator;
    private final EventLogger coreAnalytics;
    private final HintFormatter rulesDescriptionsProvider;

    public OddsRulesPresenter(OddsExerciseGenerator oddsExerciseGenerator, EventLogger coreAnalytics, HintFormatter exerciseRulesDescriptionsProvider) {
        // Kotlin's null checks throw at once, naming the missing argument, instead of failing
        // later inside the stream.
        Intrinsics.checkNotNullParameter(oddsExerciseGenerator, "oddsExerciseGenerator");
        Intrinsics.checkNotNullParameter(coreAnalytics, "coreAnalytics");
        Intrinsics.checkNotNullParameter(exerciseRulesDescriptionsProvider, "exerciseRulesDescriptionsProvider");
        this.oddsExerciseGenerator = oddsExerciseGenerator;
        this.coreAnalytics = coreAnalytics;
        this.rulesDescriptionsProvider = exerciseRulesDescriptionsProvider;
    }

    @Override
    protected void onFirstViewAttach() {
        // On first attach an example is generated at once.
        super.onFirstViewAttach();
        this.loadOddsRules();
    }

    /**
     * The hands hold hole cards plus board, so the board is taken out of them for the table; the
     * seen cards of the odds text are the player's hand with the board.
     */
    private ExerciseOddsRulesModel buildModel(OddsReport report) throws IOException {
        // Only the card of each OutCard is kept, in report order, and the list is sized up front
        // from the outs count.
        List<Card> outs = new ArrayList<>(report.getOuts().size());
        for (OutCard out : report.getOuts()) {
            outs.add(out.getCard());
        }
        // minus drops every board card from a hand: a hand [A, B, X, Y, Z] with board [X, Y, Z]
        // gives [A, B]. The hint still receives the unreduced player list size, so a 2-card hand
        // plus a 3-card flop passes 5, not 2.
        return new ExerciseOddsRulesModel(
                CollectionsKt.minus(report.getNpcCards(), report.getTableCards()),
                report.getTableCards(),
                CollectionsKt.minus(report.getPlayerCards(), report.getTableCards()),
                rulesDescriptionsProvider.formatPlayerRule(report.getPlayerValuableCards(), report.getPlayerCombo()),
                rulesDescriptionsProvider.formatOpponentRule(report.getNpcValuableCards(), report.getNpcCombo()),
                rulesDescriptionsProvider.formatKicker(report.getKicker()),
                rulesDescriptionsProvider.formatOutsRule(outs),
                rulesDescriptionsProvider.formatOddsHint(outs.size(), report.getPlayerCards().size(),
                        report.getOddsCorrect().getRatio(), report.getOddsCorrect().getPercent()));
    }

    public final void loadOddsRules() {
        // Logging runs on whatever thread the generator emits on. RxJava's map accepts a function
        // that throws checked exceptions, which is why buildModel may declare IOException.
        // observeOn moves only the final view call to the main thread.
        RxExtensionsKt.addTo(getDisposables(), oddsExerciseGenerator.generate()
                .doOnSuccess(report -> coreAnalytics.logExerciseGenerated(report.getGenerationTime(), "Odds"))
                .map(report -> buildModel(report))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> getViewState().showOddsRules(model)));
    }
}
