/*
 * Measures how long one round of answers takes on a level and saves the result to
 * StatisticsStorage. start records the current wall-clock time. recordAnswers then saves a record
 * holding the level id, both answer counts, the milliseconds elapsed since start, and the current
 * time as its timestamp.
 */
package com.valrenia.athylps.statistics;

import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.model.StatisticPersistenceEntry;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerTimer {
    private final StatisticsStorage repository;
    private final int levelId;
    private long startTime;

    public AnswerTimer(StatisticsStorage statisticSaveRepository, int levelId) {
        Intrinsics.checkNotNullParameter(statisticSaveRepository, "statisticSaveRepository");
        this.repository = statisticSaveRepository;
        this.levelId = levelId;
    }

    private final long now() {
        return System.currentTimeMillis();
    }

    public final void start() {
        this.startTime = now();
    }

    private final long elapsedMillis() {
        return now() - startTime;
    }

    /**
     * start must run first. Otherwise startTime stays 0 and the elapsed value equals the current
     * epoch milliseconds. Calling this again without start measures from the same starting point.
     * now is read separately for the elapsed time and for the timestamp.
     */
    public final void recordAnswers(int correctAnswers, int incorrectAnswers) {
        repository.save(new StatisticPersistenceEntry(
                levelId,
                correctAnswers,
                incorrectAnswers,
                elapsedMillis(),
                now()
        ));
    }
}
