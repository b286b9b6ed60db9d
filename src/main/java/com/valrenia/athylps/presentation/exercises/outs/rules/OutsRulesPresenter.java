/*
 * Rules-screen presenter for the outs exercise. On first attach it requests an outs report and
 * logs its generation time under the "Outs" name. It then builds an ExerciseOutsRulesModel of
 * hands, board and four rule texts, and sends it to the view on the main thread. The subscription
 * joins the presenter's disposables, and each call to loadOutsRules starts another independent
 * generation.
 */
package com.valrenia.athylps.presentation.exercises.outs.rules;

import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.exercise.OutsExerciseGenerator;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.OutCard;
import com.valrenia.athylps.model.OutsReport;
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
 * Generates outs exercises, logs each one, and shows one of them as a worked example on the rules
 * screen.
 */
public final class OutsRulesPresenter extends DisposablePresenter<OutsRulesView> {
    private final OutsExerciseGenerator outsExerciseGenerator;
    private final EventLogger coreAnalytics;
    private final HintFormatter rulesDescriptionsProvider;

    public OutsRulesPresenter(OutsExerciseGenerator outsExerciseGenerator, EventLogger coreAnalytics, HintFormatter exerciseRulesDescriptionsProvider) {
        // Each null argument fails at construction with an exception naming it.
        Intrinsics.checkNotNullParameter(outsExerciseGenerator, "outsExerciseGenerator");
        Intrinsics.checkNotNullParameter(coreAnalytics, "coreAnalytics");
        Intrinsics.checkNotNullParameter(exerciseRulesDescriptionsProvider, "exerciseRulesDescriptionsProvider");
        this.outsExerciseGenerator = outsExerciseGenerator;
        this.coreAnalytics = coreAnalytics;
        this.rulesDescriptionsProvider = exerciseRulesDescriptionsProvider;
    }

    @Override
    protected void onFirstViewAttach() {
        // On first attach an example is generated at once.
        super.onFirstViewAttach();
        this.loadOutsRules();
    }

    // The hands hold hole cards plus board, so the board is taken out of them for the table.
    private ExerciseOutsRulesModel buildModel(OutsReport report) throws IOException {
        // Only each out's card is passed to the outs text, in report order.
        List<Card> outs = new ArrayList<>(report.getOuts().size());
        for (OutCard out : report.getOuts()) {
            outs.add(out.getCard());
        }
        // minus removes every board card from a hand: player cards [A, B, X, Y, Z] with board [X,
        // Y, Z] become [A, B]. The board is passed unchanged as the table list. The formatter's
        // texts come from each side's valuable cards and combo, plus the kicker.
        return new ExerciseOutsRulesModel(
                CollectionsKt.minus(report.getNpcCards(), report.getTableCards()),
                report.getTableCards(),
                CollectionsKt.minus(report.getPlayerCards(), report.getTableCards()),
                rulesDescriptionsProvider.formatPlayerRule(report.getPlayerValuableCards(), report.getPlayerCombo()),
                rulesDescriptionsProvider.formatOpponentRule(report.getNpcValuableCards(), report.getNpcCombo()),
                rulesDescriptionsProvider.formatKicker(report.getKicker()),
                rulesDescriptionsProvider.formatOutsRule(outs));
    }

    public final void loadOutsRules() {
        // Logging runs on the thread the generator emits on. RxJava's map accepts a function that
        // throws checked exceptions, so an IOException from buildModel fails the stream. observeOn
        // moves only the view call to the main thread.
        RxExtensionsKt.addTo(getDisposables(), outsExerciseGenerator.generate()
                .doOnSuccess(report -> coreAnalytics.logExerciseGenerated(report.getGenerationTime(), "Outs"))
                .map(report -> buildModel(report))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> getViewState().showRules(model)));
    }
}
