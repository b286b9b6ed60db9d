/*
 * Provides the per-screen objects for the combinations exercise. provideExerciseId and provideMode
 * read the exercise id and mode from the ExerciseCombinationsFragment passed in. provideStorage
 * and provideCompetitionTimer build new objects from injected collaborators. The timer is tied to
 * CombinationsBestScore.instance, which is the one difference from the odds and outs modules;
 * their method bodies are otherwise alike. Each object parameter is null-checked first and fails
 * with an exception naming it.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager;
import com.valrenia.athylps.scoring.CombinationsBestScore;
import com.valrenia.athylps.presentation.exercises.combinations.ExerciseCombinationsFragment;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseCombinationsModule {
  public final int provideExerciseId(ExerciseCombinationsFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // Returns the id the fragment holds at the moment of injection, so the fragment needs its id
    // in place before this runs.
    return fragment.getExerciseId();
  }

  public final ExerciseFragment.Mode provideMode(ExerciseCombinationsFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    return fragment.getMode();
  }

  public final StatisticsStorage provideStorage(Gson gson, PreferencesStore preferencesStore) {
    Intrinsics.checkNotNullParameter(gson, "gson");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    // Argument order is preferencesStore then gson, the reverse of this method's parameters.
    return new StatisticsRepository(preferencesStore, gson);
  }

  public final CompetitionTimer provideCompetitionTimer(ToolbarTimerManager toolbarTimerManager,
      PreferencesStore preferencesStore, CompetitionAnalytics analytics, AnswerTimer answerTimer) {
    Intrinsics.checkNotNullParameter(toolbarTimerManager, "toolbarTimerManager");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(answerTimer, "answerTimer");
    // The constructor's argument order differs from this method's parameter order: the best-score
    // object sits third, between preferencesStore and analytics.
    return new CompetitionTimer(toolbarTimerManager, preferencesStore, CombinationsBestScore.instance, analytics, answerTimer);
  }
}
