/*
 * Loads pot odds rounds for the rules screen. The generator produces a round; the round is logged
 * to analytics, turned into an ExercisePotOddsRulesModel with a formatted description, and
 * delivered on the main thread to the view state. The first load runs when the first view
 * attaches, and loadPotOddsRules can be called again for each new round. Every subscription is
 * added to the presenter's CompositeDisposable.
 */
package com.valrenia.athylps.presentation.exercises.potodds.rules;

import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.model.PotOddsRound;
import com.valrenia.athylps.exercise.PotOddsExerciseGenerator;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.presentation.exercises.hints.HintFormatter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ExercisePotOddsRulesPresenter extends DisposablePresenter<ExercisePotOddsRulesView> {
    private final PotOddsExerciseGenerator potOddsExerciseGenerator;
    private final EventLogger coreAnalytics;
    private final HintFormatter rulesDescriptionsProvider;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy calls this once per presenter, when its first view attaches, so a view that
        // attaches to the same presenter later gets the stored round rather than a newly generated
        // one.
        this.loadPotOddsRules();
    }
    private void logExerciseGenerated(PotOddsRound round) {
        // Logs with the round's generation time under the fixed exercise name "PotOdds".
        this.coreAnalytics.logExerciseGenerated(round.getGenerationTime(), "PotOdds");
    }

    private ExercisePotOddsRulesModel buildModel(PotOddsRound round) {
        // The opponent's bet goes to the model's opponentSum and the bank to its bankSum.
        return new ExercisePotOddsRulesModel(
                round.getOpponentBet(),
                round.getBank(),
                rulesDescriptionsProvider.formatPotOdds(
                        round.getPotOddsCorrect(),
                        round.getBank(),
                        round.getOpponentBet()));
    }

    public final void loadPotOddsRules() {
        CompositeDisposable disposables = getDisposables();
        Single exercises = this.potOddsExerciseGenerator.generate()
                .doOnSuccess(round -> this.logExerciseGenerated(round))
                .map(round -> this.buildModel(round))
                .observeOn(AndroidSchedulers.mainThread());
        // The view state records the command, so a view that attaches after the round arrives
        // still receives the latest model.
        ExercisePotOddsRulesView view = getViewState();
        Disposable disposable = exercises.subscribe((Consumer<ExercisePotOddsRulesModel>) model -> view.showExercisePotOddsRules(model));
        Intrinsics.checkNotNullExpressionValue(disposable, "potOddsExerciseGenerator\u2026showExercisePotOddsRules)");
        // Each call adds one more disposable, and the earlier ones stay in the container.
        RxExtensionsKt.addTo(disposables, disposable);
    }

    public ExercisePotOddsRulesPresenter(PotOddsExerciseGenerator potOddsExerciseGenerator, EventLogger coreAnalytics, HintFormatter exerciseRulesDescriptionsProvider) {
        super();
        // Each dependency is null-checked before it is stored.
        Intrinsics.checkNotNullParameter(potOddsExerciseGenerator, "potOddsExerciseGenerator");
        Intrinsics.checkNotNullParameter(coreAnalytics, "coreAnalytics");
        Intrinsics.checkNotNullParameter(exerciseRulesDescriptionsProvider, "exerciseRulesDescriptionsProvider");
        this.potOddsExerciseGenerator = potOddsExerciseGenerator;
        this.coreAnalytics = coreAnalytics;
        this.rulesDescriptionsProvider = exerciseRulesDescriptionsProvider;
    }
}
