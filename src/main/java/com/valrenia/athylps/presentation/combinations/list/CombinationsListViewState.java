/*
 * Each showCombinations call becomes a ShowCombinationsCommand, which enters the command queue
 * before any view sees it. When views are attached, the command is applied to each one and
 * afterApply then runs. Under AddToEndSingleStrategy the queue keeps only the newest command of
 * this kind, so a view that attaches later is replayed the latest list only.
 */
package com.valrenia.athylps.presentation.combinations.list;

import com.valrenia.athylps.model.Combination;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;
import java.util.Set;

/**
 * Forwards showCombinations to attached views and records it for views attached later.
 */
public class CombinationsListViewState extends MvpViewState<CombinationsListView> implements CombinationsListView {
    @Override
    public void showCombinations(List<Combination> combinations) {
        ShowCombinationsCommand command = new ShowCombinationsCommand(combinations);

        // beforeApply runs even when no view is attached, so the command is still queued for
        // replay.
        viewCommands.beforeApply(command);
        Set<CombinationsListView> views = this.views;
        // With no attached view only the queued copy remains, and afterApply is skipped.
        if (views != null && !views.isEmpty()) {
            for (CombinationsListView view : this.views) {
                view.showCombinations(combinations);
            }
            viewCommands.afterApply(command);
        }
    }

    public class ShowCombinationsCommand extends ViewCommand<CombinationsListView> {
        public final List<Combination> combinations;

        ShowCombinationsCommand(List<Combination> combinations) {
            // Passes the command tag and the strategy class by which the library decides which
            // queued commands to keep.
            super("showCombinations", AddToEndSingleStrategy.class);
            this.combinations = combinations;
        }

        @Override
        public void apply(CombinationsListView view) {
            // On replay, the same list object passes to the newly attached view.
            view.showCombinations(combinations);
        }
    }
}
