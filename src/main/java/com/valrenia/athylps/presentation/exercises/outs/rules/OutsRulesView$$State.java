/*
 * Moxy view state for the outs rules screen: showRules queues a command and forwards the model to
 * each attached view, replaying it to views attached later.
 */
package com.valrenia.athylps.presentation.exercises.outs.rules;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records the rules model sent to the view and forwards it to every attached view.
 */
public class OutsRulesView$$State extends MvpViewState<OutsRulesView> implements OutsRulesView {
    @Override
    public void showRules(ExerciseOutsRulesModel model) {
        ShowRulesCommand command = new ShowRulesCommand(model);
        // Queued before the view check; with no view attached the command waits for replay and
        // afterApply is skipped.
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (OutsRulesView view : views) {
            view.showRules(model);
        }
        viewCommands.afterApply(command);
    }

    public class ShowRulesCommand extends ViewCommand<OutsRulesView> {
        public final ExerciseOutsRulesModel model;

        ShowRulesCommand(ExerciseOutsRulesModel model) {
            // AddToEndSingleStrategy keeps only the newest showRules command in the queue.
            super("showRules", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(OutsRulesView view) {
            view.showRules(this.model);
        }
    }
}
