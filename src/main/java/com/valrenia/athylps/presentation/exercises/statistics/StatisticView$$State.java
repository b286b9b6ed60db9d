package com.valrenia.athylps.presentation.exercises.statistics;

import b.a.a.p.b_2;
import com.valrenia.athylps.statistics.model.StatisticChartEntry;

import java.util.List;

/**
 * Buffers view calls so a view that attaches later still receives the last statistics shown.
 */
public class StatisticViewState extends b.a.a.p.a_2<StatisticView> implements StatisticView {

    @Override
    public void showStatistics(List<? extends StatisticChartEntry> entries) {
        ShowStatisticsCommand command = new ShowStatisticsCommand(entries);
        // The command is stored before delivery so views attaching afterwards get it replayed.
        j.b(command);
        if (k != null && !k.isEmpty()) {
            for (StatisticView mViewState : k) {
                mViewState.showStatistics(entries);
            }
            j.a(command);
        }
    }

    public class ShowStatisticsCommand extends b_2<StatisticView> {
        public final List<? extends StatisticChartEntry> entries;

        ShowStatisticsCommand(List<? extends StatisticChartEntry> entries) {
            // The strategy class passed here decides how this command is kept in the replay queue.
            super("showStatistics", b.a.a.p.d.a_2.class);
            this.entries = entries;
        }

        @Override
        public void a(StatisticView mvpView) {
            mvpView.showStatistics(this.entries);
        }
    }
}
