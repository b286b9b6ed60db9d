/*
 * Provides the per-screen objects for the outs exercise. provideExerciseId and provideMode read
 * the exercise id and mode from the ExerciseOutsFragment passed in. provideStorage and
 * provideCompetitionTimer build new objects from injected collaborators. The timer is bound to
 * OutsBestScore.instance, so best scores recorded here go through that object. Each object
 * parameter is null-checked first and fails with an exception naming it.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager;
import com.valrenia.athylps.scoring.OutsBestScore;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsFragment;
import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseOutsModule {
  public final int provideExerciseId(ExerciseOutsFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // Read from the fragment at injection time, so the fragment must already hold the id and mode
    // it was opened with.
    return fragment.getExerciseId();
  }

  public final ExerciseFragment.Mode provideMode(ExerciseOutsFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    return fragment.getMode();
  }

  public final StatisticsStorage provideStorage(Gson gson, PreferencesStore preferencesStore) {
    Intrinsics.checkNotNullParameter(gson, "gson");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    // A new repository on each call; argument order is preferencesStore then gson.
    return new StatisticsRepository(preferencesStore, gson);
  }

  public final CompetitionTimer provideCompetitionTimer(ToolbarTimerManager toolbarTimerManager,
      PreferencesStore preferencesStore, CompetitionAnalytics analytics, AnswerTimer answerTimer) {
    Intrinsics.checkNotNullParameter(toolbarTimerManager, "toolbarTimerManager");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(answerTimer, "answerTimer");
    // OutsBestScore.instance goes third, between preferencesStore and analytics. Swapping in
    // another best-score object would make this exercise's results count toward that other score.
    return new CompetitionTimer(toolbarTimerManager, preferencesStore, OutsBestScore.instance, analytics, answerTimer);
  }
}
