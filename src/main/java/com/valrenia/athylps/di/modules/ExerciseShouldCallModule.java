/*
 * Supplies ExerciseShouldCallFragment's dependencies: statistics storage over preferences and
 * Gson, a CompetitionTimer built with ShouldCallBestScore, and the mode and exercise id read from
 * the fragment being injected.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;
import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager;
import com.valrenia.athylps.scoring.ShouldCallBestScore;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.shouldcall.ExerciseShouldCallFragment;
import com.google.gson.Gson;

public final class ExerciseShouldCallModule {
  public final StatisticsStorage provideStorage(Gson gson, PreferencesStore preferencesStore) {
    // StatisticsRepository takes the store first and Gson second, the reverse of this method's
    // parameter order.
    return new StatisticsRepository(preferencesStore, gson);
  }

  public final CompetitionTimer provideCompetitionTimer(ToolbarTimerManager toolbarTimerManager,
      PreferencesStore preferencesStore, CompetitionAnalytics analytics,
      AnswerTimer answerTimer) {
    // ShouldCallBestScore.instance is the only difference from WinnerModule's timer, which passes
    // WinnerBestScore.instance instead.
    return new CompetitionTimer(toolbarTimerManager, preferencesStore, ShouldCallBestScore.instance, analytics, answerTimer);
  }

  public final ExerciseFragment.Mode provideMode(ExerciseShouldCallFragment fragment) {
    // Mode and id are read when injection runs, so they reflect what the fragment holds at that
    // moment.
    return fragment.getMode();
  }

  public final int provideExerciseId(ExerciseShouldCallFragment fragment) {
    return fragment.getExerciseId();
  }
}
