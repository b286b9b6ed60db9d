/*
 * Records each showExercisePotOddsRules call as a command and forwards it to every attached view,
 * so that Moxy can replay the latest model to views that attach later.
 */
package com.valrenia.athylps.presentation.exercises.potodds.rules;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import java.util.Set;

public class ExercisePotOddsRulesView$$State extends MvpViewState<ExercisePotOddsRulesView> implements ExercisePotOddsRulesView{
    @Override
    public void showExercisePotOddsRules(ExercisePotOddsRulesModel model) {
        ShowExercisePotOddsRulesCommand command = new ShowExercisePotOddsRulesCommand(model);
        // beforeApply queues the command under its strategy before any view sees it.
        viewCommands.beforeApply(command);
        Set<ExercisePotOddsRulesView> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (ExercisePotOddsRulesView view : views) {
                view.showExercisePotOddsRules(model);
            }

            // afterApply runs only if at least one view was attached at the moment of the call.
            viewCommands.afterApply(command);
        }

    }

    public class ShowExercisePotOddsRulesCommand extends ViewCommand<ExercisePotOddsRulesView> {

        public final ExercisePotOddsRulesModel model;
        ShowExercisePotOddsRulesCommand(ExercisePotOddsRulesModel model) {
            // AddToEndSingleStrategy keeps only the most recent command with this tag, at the end
            // of the queue, so a view that reattaches gets one model rather than a history of
            // them.
            super("showExercisePotOddsRules", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(ExercisePotOddsRulesView view) {
            view.showExercisePotOddsRules(this.model);
        }

    }
}
