/*
 * Supplies the pot-odds exercise's per-screen values. It reads the exercise id and mode from the
 * fragment being injected, builds a StatisticsStorage on preferences and Gson, and builds a
 * CompetitionTimer tied to the pot-odds best score. Each method runs Kotlin non-null checks on its
 * arguments first, so a null throws before any object is built. The PotOdds*Factory proxies call
 * these methods and reject a null result.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager;
import com.valrenia.athylps.scoring.PotOddsBestScore;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.potodds.ExercisePotOddsFragment;
import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

public final class ExercisePotOddsModule {

    public final int provideExerciseId(ExercisePotOddsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return fragment.getExerciseId();
    }

    public final ExerciseFragment.Mode provideMode(ExercisePotOddsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return fragment.getMode();
    }

    /**
     * Each call builds a new StatisticsRepository. The constructor takes the store before the
     * Gson, the reverse of this method's parameter order.
     */
    public final StatisticsStorage provideStorage(com.google.gson.Gson gson, PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        return new StatisticsRepository(preferencesStore, gson);
    }

    public final CompetitionTimer provideCompetitionTimer(ToolbarTimerManager toolbarTimerManager, PreferencesStore preferencesStore,
        CompetitionAnalytics analytics, AnswerTimer answerTimer) {
        Intrinsics.checkNotNullParameter(toolbarTimerManager, "toolbarTimerManager");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(answerTimer, "answerTimer");
        // Passes the shared PotOddsBestScore.instance as the best-score source; the other four
        // dependencies go through in the order given.
        return new CompetitionTimer(toolbarTimerManager, preferencesStore, PotOddsBestScore.instance, analytics, answerTimer);
    }
}
