/*
 * Records showRules calls for Moxy and forwards them to the attached views. Each call is queued
 * under the tag showExerciseShouldCallRules with the add-to-end-single strategy, which drops any
 * earlier queued showRules command before adding the new one. A view that attaches later therefore
 * receives only the latest model.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall.rules;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ExerciseShouldCallRulesView$$State extends MvpViewState<ExerciseShouldCallRulesView> implements ExerciseShouldCallRulesView {

    public class ShowRulesCommand extends ViewCommand<ExerciseShouldCallRulesView> {

        public final ExerciseShouldCallRulesModel model;

        ShowRulesCommand(ExerciseShouldCallRulesModel model) {
            super("showExerciseShouldCallRules", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(ExerciseShouldCallRulesView view) {
            view.showRules(this.model);
        }
    }

    @Override
    public void showRules(ExerciseShouldCallRulesModel model) {
        ShowRulesCommand command = new ShowRulesCommand(model);
        viewCommands.beforeApply(command);
        // With no view attached, the command stays queued and is replayed on attach. afterApply
        // runs only after the views have received the model.
        if (views == null || views.isEmpty()) {
            return;
        }
        for (ExerciseShouldCallRulesView view : views) {
            view.showRules(model);
        }
        viewCommands.afterApply(command);
    }
}
