/*
 * Stands between the presenter and the real views. showRules wraps the list in a ShowRulesCommand,
 * hands it to the command queue and calls every attached view directly. Under
 * AddToEndSingleStrategy the queue keeps only the latest command tagged showRules, so a view that
 * attaches later is replayed just the newest list.
 */
package com.valrenia.athylps.presentation.rules.carousel;

import moxy.viewstate.ViewCommand;

import com.valrenia.athylps.model.Rule;

import java.util.Iterator;
import java.util.List;

/**
 * Turns each showRules into a command whose apply() replays the same list on a view.
 */
public class RulesCarouselViewState extends moxy.viewstate.MvpViewState<RulesCarouselView> implements RulesCarouselView {
    public RulesCarouselViewState() {
    }

    public void showRules(List<Rule> rules) {
        ShowRulesCommand viewCommand = new ShowRulesCommand(rules);
        this.viewCommands.beforeApply(viewCommand);
        // Forward to every attached view, then record the command as applied
        if (this.views != null && !this.views.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RulesCarouselView view = (RulesCarouselView)iterator.next();
                view.showRules(rules);
            }

            // Reached only when at least one view is attached; either way the command was already
            // queued by beforeApply.
            this.viewCommands.afterApply(viewCommand);
        }
    }

    public class ShowRulesCommand extends ViewCommand<RulesCarouselView> {
        public final List<Rule> rules;

        ShowRulesCommand(List<Rule> rules) {
            super("showRules", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.rules = rules;
        }

        @Override
        public void apply(RulesCarouselView rulesCarouselView) {
            rulesCarouselView.showRules(this.rules);
        }
    }
}
