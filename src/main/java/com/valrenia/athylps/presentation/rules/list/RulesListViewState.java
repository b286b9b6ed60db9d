/*
 * Sits between the presenter and any attached RulesListView. Each showRules call is recorded as a
 * ShowRulesCommand and then passed to every attached view. Under AddToEndSingleStrategy only the
 * latest showRules command is kept, so a view attaching later receives just the most recent list.
 */
package com.valrenia.athylps.presentation.rules.list;

import com.valrenia.athylps.model.Rule;

import java.util.List;
import java.util.Set;

public class RulesListViewState extends moxy.viewstate.MvpViewState<RulesListView> implements RulesListView {
    @Override
    public void showRules(List<Rule> rules) {
        RulesListViewState.ShowRulesCommand command = new RulesListViewState.ShowRulesCommand(rules);
        // Queue the command so views attached later receive it too.
        viewCommands.beforeApply(command);
        Set<RulesListView> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (RulesListView view : this.views) {
                view.showRules(rules);
            }

            // Reached only when at least one view received the list.
            viewCommands.afterApply(command);
        }
    }
    public class ShowRulesCommand extends moxy.viewstate.ViewCommand<RulesListView> {
        public final List<Rule> rules;

        @Override
        public void apply(RulesListView view) {
            view.showRules(this.rules);
        }

        ShowRulesCommand(List<Rule> rules) {
            super("showRules", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.rules = rules;
        }
    }
}
