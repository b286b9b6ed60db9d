/*
 * Sits between the presenter and the attached views. showStatistics wraps the entries in a command
 * and records it with viewCommands.beforeApply. If views are attached, it forwards the call to
 * each one and then marks the command applied. Recorded commands can be replayed later through
 * apply.
 */
package com.valrenia.athylps.presentation.exercises.statistics;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import com.valrenia.athylps.statistics.model.StatisticChartEntry;

import java.util.List;

public class StatisticView$$State extends moxy.viewstate.MvpViewState<StatisticView> implements StatisticView {

    @Override
    public void showStatistics(List<? extends StatisticChartEntry> entries) {
        ShowStatisticsCommand command = new ShowStatisticsCommand(entries);
        viewCommands.beforeApply(command);
        // afterApply runs only when at least one view received the call.
        if (views != null && !views.isEmpty()) {
            for (StatisticView view : views) {
                view.showStatistics(entries);
            }
            viewCommands.afterApply(command);
        }
    }

    public class ShowStatisticsCommand extends ViewCommand<StatisticView> {
        public final List<? extends StatisticChartEntry> entries;

        ShowStatisticsCommand(List<? extends StatisticChartEntry> entries) {
            // AddToEndSingleStrategy replaces any earlier showStatistics command in the queue, so
            // a view that attaches later gets only the latest entries.
            super("showStatistics", AddToEndSingleStrategy.class);
            this.entries = entries;
        }

        @Override
        public void apply(StatisticView mvpView) {
            mvpView.showStatistics(this.entries);
        }
    }
}
