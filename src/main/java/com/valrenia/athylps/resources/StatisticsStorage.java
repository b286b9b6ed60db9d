/*
 * Contract for reading all saved statistic entries and adding one entry at a time.
 */
package com.valrenia.athylps.resources;

import com.valrenia.athylps.model.StatisticPersistenceEntry;

import java.util.List;

public interface StatisticsStorage {
    List<StatisticPersistenceEntry> getEntries();

    void save(StatisticPersistenceEntry statisticPersistenceEntry);
}
