/*
 * Builds per-exercise chart statistics from saved answer records. getStatistics reads every record
 * from storage, drops those whose id is -1, converts spent time from milliseconds to whole
 * seconds, groups the records by exercise id, and keeps only the larger groups. computeTotalTime
 * then stores the seconds summed over all kept groups in the totalTime field, which
 * timeDistribution reads, so it must run before any chart is built. Each group becomes a Statistic
 * with three charts: running correct-answer percentage, running average time per answer, and a pie
 * of this exercise's time against the rest. The result is sorted by id.
 */
package com.valrenia.athylps.statistics;

import com.valrenia.athylps.resources.StatisticTitles;
import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.model.Statistic;
import com.valrenia.athylps.model.StatisticEntry;
import com.valrenia.athylps.model.StatisticLineChartEntry;
import com.valrenia.athylps.model.StatisticPersistenceEntry;
import com.valrenia.athylps.model.StatisticPieChartEntry;
import com.valrenia.athylps.model.ValueEntryType;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StatisticsProvider {
    private final StatisticsStorage repository;
    private final StatisticTitles stringProvider;
    /**
     * Seconds summed across every exercise kept by the latest getStatistics call. It is written by
     * computeTotalTime and read by timeDistribution.
     */
    private float totalTime;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public StatisticsProvider(StatisticsStorage statisticRepository, StatisticTitles stringProvider) {
        Intrinsics.checkNotNullParameter(statisticRepository, "statisticRepository");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.repository = statisticRepository;
        this.stringProvider = stringProvider;
    }

    /**
     * Integer division truncates, so 1999 ms gives 1 s and 999 ms gives 0.
     */
    private final long toSeconds(long millis) {
        return millis / 1000;
    }

    // Gives the local mapping class access to toSeconds.
    public static final long secondsOf(StatisticsProvider provider, long millis) {
        return provider.toSeconds(millis);
    }

    // Stores the summed spent time of all given records for the pie charts.
    private final Map<Integer, List<StatisticPersistenceEntry>> computeTotalTime(Map<Integer, ? extends List<StatisticPersistenceEntry>> entries) {
        // Flattens every group's list into one run of records, so the sum spans all kept exercises
        // rather than a single one.
        Iterable allRecords = CollectionsKt.flatten(entries.values());
        Collection<Long> spentTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allRecords, 10));
        Iterator it = allRecords.iterator();
        while (it.hasNext()) {
            spentTimes.add(Long.valueOf(((StatisticPersistenceEntry) it.next()).getSpentTime()));
        }
        // Overwrites any total left from a previous call.
        this.totalTime = CollectionsKt.sumOfLong(spentTimes);
        // Returns the same map unchanged; the call matters only for its effect on totalTime.
        return (Map<Integer, List<StatisticPersistenceEntry>>) (Map) entries;
    }

    /**
     * The three entries are always in this order: correct-answer percentage, average time, then
     * time share. Each chart sorts its own new list with its own comparator, so the input list is
     * left as it is.
     */
    private final List<StatisticEntry> buildCharts(List<StatisticPersistenceEntry> records) {
        List statisticEntries = new ArrayList();
        statisticEntries.add(buildPercentCorrect(CollectionsKt.sortedWith(records, new PercentCorrectChartComparator())));
        statisticEntries.add(buildAverageTime(CollectionsKt.sortedWith(records, new AverageTimeChartComparator())));
        statisticEntries.add(buildTimeShare(CollectionsKt.sortedWith(records, new TimeShareChartComparator())));
        return statisticEntries;
    }

    /**
     * Turns one exercise-id group into a Statistic holding the id, the exercise name looked up in
     * StatisticTitles, and the three charts.
     */
    private final Statistic toLevelStatistics(java.util.Map.Entry<Integer, ? extends List<StatisticPersistenceEntry>> entry) {
        return new Statistic(
                entry.getKey().intValue(),
                this.stringProvider.getExerciseNameById(entry.getKey().intValue()),
                buildCharts(entry.getValue())
        );
    }

    /**
     * Line chart of the running average seconds per answer, reduced to at most ten points.
     */
    private final StatisticEntry buildAverageTime(List<StatisticPersistenceEntry> records) {
        return new StatisticLineChartEntry(
                this.stringProvider.getAvgAnswerTimeTitle(),
                downsample(cumulativeAverageTime(records)),
                ValueEntryType.AVERAGE_SPENT_TIME
        );
    }

    /**
     * Line chart of the running correct-answer percentage, reduced to at most ten points.
     */
    private final StatisticEntry buildPercentCorrect(List<StatisticPersistenceEntry> records) {
        return new StatisticLineChartEntry(
                this.stringProvider.getCorrectAnswersRateTitle(),
                downsample(cumulativePercentCorrect(records)),
                ValueEntryType.PERCENT_CORRECT_ANSWER
        );
    }

    /**
     * Pie chart. It is not downsampled, since timeDistribution yields at most two slices.
     */
    private final StatisticEntry buildTimeShare(List<StatisticPersistenceEntry> records) {
        return new StatisticPieChartEntry(
                this.stringProvider.getExerciseTimeTitle(),
                timeDistribution(records)
        );
    }

    /**
     * Value i is the total seconds divided by the total answers for records 0 through i. Example:
     * records of 20 s with 4 answers, then 10 s with 6 answers, give 20/4 = 5, then 30/10 = 3.
     */
    private final List<Float> cumulativeAverageTime(List<StatisticPersistenceEntry> records) {
        List<Float> averages = new ArrayList();
        float totalSpentSeconds = 0f;
        int totalAnswers = 0;
        for (StatisticPersistenceEntry entry : records) {
            // Spent time is already in whole seconds here, because getStatistics converted it
            // before grouping.
            totalSpentSeconds += (float) entry.getSpentTime();
            totalAnswers += entry.getCorrectAnswerCounter();
            totalAnswers += entry.getIncorrectAnswerCounter();
            averages.add(totalSpentSeconds / totalAnswers);
        }
        return averages;
    }

    /**
     * Example: 3 correct and 1 wrong give 3/4 * 100 = 75. When both counts are zero, it returns 0
     * instead of dividing.
     */
    private final float percent(float correct, float wrong) {
        float total = wrong + correct;
        return total > 0.0f ? (correct / total) * 100.0f : 0.0f;
    }

    /**
     * Running percentage of correct answers. Example: records (3 correct, 1 wrong) then (1, 3)
     * give 75, then 4/8 = 50.
     */
    private final List<Float> cumulativePercentCorrect(List<StatisticPersistenceEntry> records) {
        List<Float> percents = new ArrayList();
        int correctCount = 0;
        int wrongCount = 0;
        for (StatisticPersistenceEntry entry : records) {
            correctCount += entry.getCorrectAnswerCounter();
            wrongCount += entry.getIncorrectAnswerCounter();
            percents.add(percent(correctCount, wrongCount));
        }
        return percents;
    }

    /**
     * Returns this exercise's seconds, followed by the seconds of all other kept exercises when
     * that remainder is positive. Example: totalTime 300 with 120 here gives [120, 180]. If this
     * is the only kept exercise, the remainder is 0 and the list holds just [120].
     */
    private final List<Float> timeDistribution(List<StatisticPersistenceEntry> records) {
        Collection<Long> spentTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
        Iterator it = records.iterator();
        while (it.hasNext()) {
            spentTimes.add(Long.valueOf(((StatisticPersistenceEntry) it.next()).getSpentTime()));
        }
        float exerciseSeconds = CollectionsKt.sumOfLong(spentTimes);
        // Depends on totalTime having been set by computeTotalTime in the same getStatistics run.
        float otherExercisesSeconds = this.totalTime - exerciseSeconds;
        List<Float> distribution = new ArrayList();
        distribution.add(exerciseSeconds);
        if (otherExercisesSeconds > 0.0f) {
            distribution.add(otherExercisesSeconds);
        }
        return distribution;
    }

    // Averages longer series into at most ten consecutive buckets.
    private final List<Float> downsample(List<Float> values) {
        int targetSize = 10;
        // A series of ten or fewer values is returned as the same list, not a copy.
        if (values.size() <= targetSize) {
            return values;
        }
        // Each index maps to bucket (int)(index * 10 / size). Example: 25 values give 0.4, so
        // indices 0–2 land in bucket 0, 3–4 in bucket 1, 5 in bucket 2, and index 24 in bucket 9.
        // Buckets can therefore differ in size.
        float bucketSize = targetSize / (float) values.size();
        Iterable indexedValues = CollectionsKt.withIndex(values);
        // Indices arrive in ascending order, so this LinkedHashMap holds buckets in ascending
        // order and the output keeps the series' order.
        Map<Integer, List<IndexedValue>> groups = new LinkedHashMap<>();
        for (Object element : indexedValues) {
            IndexedValue indexed = (IndexedValue) element;
            Integer key = Integer.valueOf((int) (((float) indexed.getIndex()) * bucketSize));
            List<IndexedValue> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(indexed);
        }
        List buckets = new ArrayList(groups.size());
        for (java.util.Map.Entry<Integer, List<IndexedValue>> entry : groups.entrySet()) {
            Iterable<IndexedValue> bucketValues = entry.getValue();
            Collection<Float> groupValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bucketValues, 10));
            Iterator<IndexedValue> groupIterator = bucketValues.iterator();
            while (groupIterator.hasNext()) {
                groupValues.add(Float.valueOf(((Number) groupIterator.next().getValue()).floatValue()));
            }
            // Each bucket becomes the mean of its values.
            buckets.add(Float.valueOf((float) CollectionsKt.averageOfFloat(groupValues)));
        }
        return buckets;
    }

    /**
     * All the work runs on the calling thread, and the finished list is wrapped in Single.just.
     * Subscribing later therefore does not reread storage.
     */
    public final Single<List<Statistic>> getStatistics() {
        // Copies each record with its spent time converted from milliseconds to whole seconds; all
        // other fields are kept.
        class SecondsConverter extends kotlin.jvm.internal.Lambda<StatisticPersistenceEntry> implements kotlin.jvm.functions.Function1<StatisticPersistenceEntry, StatisticPersistenceEntry> {
            SecondsConverter() {
                super(1);
            }

            @Override
            public final StatisticPersistenceEntry invoke(StatisticPersistenceEntry value) {
                Intrinsics.checkNotNullParameter(value, "it");
                return new StatisticPersistenceEntry(value.getId(), value.getCorrectAnswerCounter(), value.getIncorrectAnswerCounter(), StatisticsProvider.secondsOf(StatisticsProvider.this, value.getSpentTime()), value.getTimeStamp());
            }
        }
        // The sequence is lazy: sorting, filtering and conversion run only when the loop below
        // iterates it.
        kotlin.sequences.Sequence sortedRecords = SequencesKt.sortedWith(CollectionsKt.asSequence(this.repository.getEntries()), new AllRecordsTimeComparator());
        ValidRecordFilter predicate = ValidRecordFilter.instance;

        // Records whose id is -1 are dropped before conversion and grouping.
        kotlin.sequences.Sequence validRecords = SequencesKt.map(SequencesKt.filter(sortedRecords, predicate), new SecondsConverter());

        // Groups records by exercise id. The LinkedHashMap keeps groups in the order each id first
        // appears in the sorted sequence, and each group keeps that record order.
        Map<Integer, List<StatisticPersistenceEntry>> groupedByExercise = new LinkedHashMap<>();
        for (Iterator iterator = validRecords.iterator(); iterator.hasNext();) {
            StatisticPersistenceEntry record = (StatisticPersistenceEntry) iterator.next();
            Integer key = record.getId();
            List<StatisticPersistenceEntry> group = groupedByExercise.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groupedByExercise.put(key, group);
            }
            group.add(record);
        }
        // Only exercises with at least seven records are shown.
        Map<Integer, List<StatisticPersistenceEntry>> frequentGroups = new LinkedHashMap<>();
        for (java.util.Map.Entry<Integer, List<StatisticPersistenceEntry>> entry : groupedByExercise.entrySet()) {
            List records = entry.getValue();
            if (records.size() >= 7) {
                frequentGroups.put(entry.getKey(), entry.getValue());
            }
        }
        // The total is computed from the kept groups only, so exercises with fewer records add
        // nothing to any pie chart's remainder.
        Map<Integer, List<StatisticPersistenceEntry>> filteredGroups = computeTotalTime(frequentGroups);
        Collection<Statistic> statistics = new ArrayList<>(filteredGroups.size());
        for (java.util.Map.Entry<Integer, List<StatisticPersistenceEntry>> entry : filteredGroups.entrySet()) {
            statistics.add(toLevelStatistics(entry));
        }
        // The final order is by Statistic id, whatever the grouping order was.
        return Single.just(CollectionsKt.toList(CollectionsKt.sortedWith(statistics, new LevelOrderComparator())));
    }
}
