/*
 * Records showWinnerRules calls as commands so a WinnerRulesView that attaches later still gets
 * the latest model. Each call builds a ShowWinnerRulesCommand and queues it through viewCommands,
 * then hands the model straight to every attached view. Moxy replays the queued command through
 * apply on attach.
 */
package com.valrenia.athylps.presentation.exercises.winner.rules;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Buffers showWinnerRules as a command so views attached later also receive the last model.
 */
public class WinnerRulesView$$State extends MvpViewState<WinnerRulesView> implements WinnerRulesView {

    public class ShowWinnerRulesCommand extends ViewCommand<WinnerRulesView> {

        public final ExerciseWinnerRulesModel model;

        ShowWinnerRulesCommand(ExerciseWinnerRulesModel model) {
            // AddToEndSingleStrategy keeps one queued showWinnerRules command: a new call drops
            // the earlier one with this tag, so only the newest model is replayed.
            super("showWinnerRules", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(WinnerRulesView view) {
            view.showWinnerRules(this.model);
        }
    }

    @Override
    public void showWinnerRules(ExerciseWinnerRulesModel model) {
        ShowWinnerRulesCommand command = new ShowWinnerRulesCommand(model);
        // Queued before the empty check, so the model is kept even while no view is attached.
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (WinnerRulesView view : views) {
            view.showWinnerRules(model);
        }
        viewCommands.afterApply(command);
    }
}
