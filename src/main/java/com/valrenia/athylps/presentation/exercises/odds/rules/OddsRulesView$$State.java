/*
 * Moxy view state for the odds rules screen: showOddsRules records a command and forwards the
 * model to each attached view, replaying it to views that attach later.
 */
package com.valrenia.athylps.presentation.exercises.odds.rules;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records the rules model sent to the view and forwards it to every attached view.
 */
public class OddsRulesView$$State extends MvpViewState<OddsRulesView> implements OddsRulesView {
    @Override
    public void showOddsRules(ExerciseOddsRulesModel model) {
        ShowOddsRulesCommand command = new ShowOddsRulesCommand(model);
        // The command is recorded first, so with no view attached the model still arrives on
        // attach. afterApply runs only once views have been called.
        viewCommands.beforeApply(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (OddsRulesView view : views) {
            view.showOddsRules(model);
        }
        viewCommands.afterApply(command);
    }

    public class ShowOddsRulesCommand extends ViewCommand<OddsRulesView> {
        public final ExerciseOddsRulesModel model;

        ShowOddsRulesCommand(ExerciseOddsRulesModel model) {
            super("showOddsRules", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(OddsRulesView view) {
            view.showOddsRules(this.model);
        }
    }
}
