/*
 * Supplies ExerciseWinnerFragment's dependencies: statistics storage over preferences and Gson, a
 * CompetitionTimer tied to WinnerBestScore, and the mode and exercise id read from the fragment.
 * It matches ExerciseShouldCallModule except for the best-score object and the fragment type.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;
import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager;
import com.valrenia.athylps.scoring.WinnerBestScore;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerFragment;
import com.google.gson.Gson;

public final class WinnerModule {
  public final StatisticsStorage provideStorage(Gson gson, PreferencesStore preferencesStore) {
    // StatisticsRepository takes the store first and Gson second, the reverse of this method's
    // parameter order.
    return new StatisticsRepository(preferencesStore, gson);
  }

  public final CompetitionTimer provideCompetitionTimer(ToolbarTimerManager toolbarTimerManager,
      PreferencesStore preferencesStore, CompetitionAnalytics analytics,
      AnswerTimer answerTimer) {
    // The toolbar timer, preferences, analytics and answer timer come from the caller; only
    // WinnerBestScore.instance is specific to this screen.
    return new CompetitionTimer(toolbarTimerManager, preferencesStore, WinnerBestScore.instance, analytics, answerTimer);
  }

  public final ExerciseFragment.Mode provideMode(ExerciseWinnerFragment fragment) {
    // Mode and id are read when injection runs, so they reflect the fragment's state at that
    // moment.
    return fragment.getMode();
  }

  public final int provideExerciseId(ExerciseWinnerFragment fragment) {
    return fragment.getExerciseId();
  }
}
