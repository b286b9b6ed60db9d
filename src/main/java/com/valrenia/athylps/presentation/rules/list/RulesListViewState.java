package com.valrenia.athylps.presentation.rules.list;

import com.valrenia.athylps.model.Rule;

import java.util.List;
import java.util.Set;

/**
 * Forwards showRules to attached views and records it as a command for replay.
 */
public class RulesListViewState extends b.a.a.p.a_2<RulesListView> implements RulesListView {
    @Override
    public void showRules(List<Rule> rules) {
        RulesListViewState.ShowRulesCommand command = new RulesListViewState.ShowRulesCommand(rules);
        // Queue the command so views attached later receive it too.
        j.b(command);
        Set<RulesListView> views = this.k;
        if (views != null && !views.isEmpty()) {
            for (RulesListView view : this.k) {
                view.showRules(rules);
            }

            // Once the command has been applied to the attached views, it is reported back to the
            // command queue.
            j.a(command);
        }
    }
    public class ShowRulesCommand extends b.a.a.p.b_2<RulesListView> {
        public final List<Rule> rules;

        @Override
        public void a(RulesListView view) {
            view.showRules(this.rules);
        }

        ShowRulesCommand(List<Rule> rules) {
            // The command is tagged "showRules" and paired with the given strategy class.
            super("showRules", b.a.a.p.d.a_2.class);
            this.rules = rules;
        }
    }
}
