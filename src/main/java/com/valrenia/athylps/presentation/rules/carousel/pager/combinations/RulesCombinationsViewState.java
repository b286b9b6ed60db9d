/*
 * Each showCombinations call becomes a ShowCombinationsCommand. beforeApply queues it first, then
 * the list goes straight to every attached view, and afterApply runs only when at least one view
 * was reached. Moxy replays the queued command through apply when a view attaches, so the list
 * reaches views in both cases.
 */
package com.valrenia.athylps.presentation.rules.carousel.pager.combinations;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;
import java.util.Set;

/**
 * Forwards showCombinations to attached views and records it for views attached later.
 */
public class RulesCombinationsViewState extends MvpViewState<RulesCombinationsView> implements RulesCombinationsView {
    @Override
    public void showCombinations(List<RulesCombinationItem> combinations) {
        ShowCombinationsCommand command = new ShowCombinationsCommand(combinations);

        viewCommands.beforeApply(command);
        Set<RulesCombinationsView> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (RulesCombinationsView view : this.views) {
                view.showCombinations(combinations);
            }
            viewCommands.afterApply(command);
        }
    }

    public class ShowCombinationsCommand extends ViewCommand<RulesCombinationsView> {
        /**
         * Held as given; a view attaching later receives this same list instance.
         */
        public final List<RulesCombinationItem> combinations;

        ShowCombinationsCommand(List<RulesCombinationItem> combinations) {
            // AddToEndSingleStrategy keeps a single showCombinations in the queue, so a view that
            // attaches later gets only the newest list.
            super("showCombinations", AddToEndSingleStrategy.class);
            this.combinations = combinations;
        }

        @Override
        public void apply(RulesCombinationsView view) {
            view.showCombinations(combinations);
        }
    }
}
