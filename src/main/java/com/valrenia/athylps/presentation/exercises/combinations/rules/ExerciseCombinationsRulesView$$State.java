/*
 * View state for the rules screen. showRules always queues a ShowRulesCommand, then forwards the
 * model to the attached views if there are any, and afterwards notifies the queue.
 */
package com.valrenia.athylps.presentation.exercises.combinations.rules;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ExerciseCombinationsRulesView$$State extends MvpViewState<ExerciseCombinationsRulesView> implements ExerciseCombinationsRulesView {

    public class ShowRulesCommand extends ViewCommand<ExerciseCombinationsRulesView> {

        /**
         * Kept so that apply can replay the same model to a view that attaches later.
         */
        public final ExerciseCombinationsRulesModel model;

        ShowRulesCommand(ExerciseCombinationsRulesModel model) {
            // AddToEndSingleStrategy keeps only the latest showRules command in the queue.
            super("showRules", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(ExerciseCombinationsRulesView view) {
            view.showRules(this.model);
        }
    }

    @Override
    public void showRules(ExerciseCombinationsRulesModel model) {
        ShowRulesCommand command = new ShowRulesCommand(model);
        viewCommands.beforeApply(command);
        // Returns before afterApply when no view is attached; the queued command reaches the next
        // view when it attaches.
        if (views == null || views.isEmpty()) {
            return;
        }
        for (ExerciseCombinationsRulesView view : views) {
            view.showRules(model);
        }
        viewCommands.afterApply(command);
    }
}
