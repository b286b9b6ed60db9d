/*
 * Provides the per-screen objects for the odds exercise. provideExerciseId and provideMode read
 * the exercise id and mode from the ExerciseOddsFragment passed in. provideStorage and
 * provideCompetitionTimer build new objects from injected collaborators. The timer is bound to
 * FourAndTwoBestScore.instance, so best scores recorded for this exercise go through that object.
 * Each object parameter is null-checked first and fails with an exception naming it.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager;
import com.valrenia.athylps.scoring.FourAndTwoBestScore;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.odds.ExerciseOddsFragment;
import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseOddsModule {
  public final int provideExerciseId(ExerciseOddsFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // The value is read from the fragment at injection time and is not stored in the module.
    return fragment.getExerciseId();
  }

  public final ExerciseFragment.Mode provideMode(ExerciseOddsFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    return fragment.getMode();
  }

  public final StatisticsStorage provideStorage(Gson gson, PreferencesStore preferencesStore) {
    Intrinsics.checkNotNullParameter(gson, "gson");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    // The repository takes preferencesStore then gson, the reverse of this method's parameters,
    // and a new one is built on each call.
    return new StatisticsRepository(preferencesStore, gson);
  }

  public final CompetitionTimer provideCompetitionTimer(ToolbarTimerManager toolbarTimerManager,
      PreferencesStore preferencesStore, CompetitionAnalytics analytics, AnswerTimer answerTimer) {
    Intrinsics.checkNotNullParameter(toolbarTimerManager, "toolbarTimerManager");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(answerTimer, "answerTimer");
    // FourAndTwoBestScore.instance is passed third, between preferencesStore and analytics, which
    // sets the best-score source for this timer.
    return new CompetitionTimer(toolbarTimerManager, preferencesStore, FourAndTwoBestScore.instance, analytics, answerTimer);
  }
}
