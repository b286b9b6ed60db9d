package com.valrenia.athylps.presentation.exercises.statistics;

import com.valrenia.athylps.model.StatisticEntry;
import com.valrenia.athylps.domain.model.StatisticLineEntry;
import com.valrenia.athylps.domain.model.StatisticPage;
import com.valrenia.athylps.domain.model.StatisticPieEntry;
import com.valrenia.athylps.domain.model.ValueEntryType;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.ui.statistics.chart.model.ChartValueType;
import com.valrenia.athylps.statistics.model.StatisticChartEntry;
import com.valrenia.athylps.ui.statistics.chart.model.StatisticChartPage;
import com.valrenia.athylps.ui.statistics.chart.model.StatisticLineChartEntry;
import com.valrenia.athylps.ui.statistics.chart.model.StatisticPieChartEntry;

import java.util.ArrayList;
import java.util.List;

public final class StatisticPageMapper {
    private final ResourceManager resourceManager;

    public StatisticPageMapper(ResourceManager resourceManager) {
        f.r.d.k.f(resourceManager, "resourceManager");
        this.resourceManager = resourceManager;
    }

    public final StatisticChartPage mapPage(StatisticPage from) {
        f.r.d.k.f(from, "from");
        int id = from.getId();
        String name = from.getName();
        List<StatisticEntry> entries = from.getEntries();
        // Sized to the entry count, with 10 as the size hint when the source has no known size.
        ArrayList entries1 = new ArrayList(f.o.j.j(entries, 10));
        for (StatisticEntry entry : entries) {
            entries1.add(mapEntry(entry));
        }
        return new StatisticChartPage(id, name, entries1);
    }

    /**
     * Converts a domain entry into its chart counterpart, keeping the name and point list as they
     * are.
     */
    private StatisticChartEntry mapEntry(StatisticEntry entry) {
        ChartValueType valueEntryType;

        if (entry instanceof StatisticLineEntry) {
            String name = entry.getName();
            List<Float> points = entry.getPoints();
            ValueEntryType valueEntryType1 = ((StatisticLineEntry) entry).getValueEntryType();
            // Any value type besides the two mapped ones throws, so adding a new type needs a
            // chart type here too.
            switch (valueEntryType1) {
                case AVERAGE_SPENT_TIME:
                    valueEntryType = ChartValueType.AVERAGE_SPENT_TIME;
                    break;
                case PERCENT_CORRECT_ANSWER:
                    valueEntryType = ChartValueType.PERCENT_CORRECT_ANSWER;
                    break;
                default:
                    throw new f.g_2();
            }
            return new StatisticLineChartEntry(name, points, valueEntryType);
        } else if (entry instanceof StatisticPieEntry) {
            String name = entry.getName();
            List<Float> points = entry.getPoints();
            return new StatisticPieChartEntry(name, points);
        }
        // Entries that are neither line nor pie entries are rejected with an exception rather than
        // skipped.
        throw new f.g_2();
    }
}
