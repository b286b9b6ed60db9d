/*
 * Converts domain statistic pages into UI models for the charts. mapPage keeps the page id and
 * name and maps every entry in order through mapEntry. mapEntry picks a line-chart or pie-chart UI
 * model by the entry's runtime type and translates the domain value-type enum into the UI enum.
 */
package com.valrenia.athylps.presentation.exercises.statistics;

import com.valrenia.athylps.model.StatisticEntry;
import com.valrenia.athylps.model.StatisticLineChartEntry;
import com.valrenia.athylps.model.Statistic;
import com.valrenia.athylps.model.StatisticPieChartEntry;
import com.valrenia.athylps.model.ValueEntryType;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.statistics.model.StatisticChartEntry;
import com.valrenia.athylps.statistics.model.StatisticUiModel;
import com.valrenia.athylps.statistics.model.StatisticLineChartEntryUiModel;
import com.valrenia.athylps.statistics.model.StatisticPieChartEntryUiModel;

import java.util.ArrayList;
import java.util.List;

public final class StatisticPageMapper {
    private final ResourceManager resourceManager;

    public StatisticPageMapper(ResourceManager resourceManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.resourceManager = resourceManager;
    }

    public final StatisticUiModel mapPage(Statistic from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        int id = from.getId();
        String name = from.getName();
        List<StatisticEntry> entries = from.getEntries();
        // collectionSizeOrDefault returns the list's own size here, because a List is a
        // Collection; the 10 applies only to non-collection iterables.
        ArrayList chartEntries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (StatisticEntry entry : entries) {
            chartEntries.add(mapEntry(entry));
        }
        return new StatisticUiModel(id, name, chartEntries);
    }

    private StatisticChartEntry mapEntry(StatisticEntry entry) {
        com.valrenia.athylps.statistics.model.ValueEntryType valueEntryType;

        // Line-chart entries keep their name and points and also carry a value type.
        if (entry instanceof StatisticLineChartEntry) {
            String name = entry.getName();
            List<Float> points = entry.getPoints();
            ValueEntryType domainValueType = ((StatisticLineChartEntry) entry).getValueEntryType();
            // Each domain constant maps to the UI constant of the same name; any other value
            // throws NoWhenBranchMatchedException.
            switch (domainValueType) {
                case AVERAGE_SPENT_TIME:
                    valueEntryType = com.valrenia.athylps.statistics.model.ValueEntryType.AVERAGE_SPENT_TIME;
                    break;
                case PERCENT_CORRECT_ANSWER:
                    valueEntryType = com.valrenia.athylps.statistics.model.ValueEntryType.PERCENT_CORRECT_ANSWER;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            return new StatisticLineChartEntryUiModel(name, points, valueEntryType);
        } else if (entry instanceof StatisticPieChartEntry) {
            String name = entry.getName();
            List<Float> points = entry.getPoints();
            return new StatisticPieChartEntryUiModel(name, points);
        }
        // Any other StatisticEntry subtype throws, so a new entry type needs its own branch here.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
