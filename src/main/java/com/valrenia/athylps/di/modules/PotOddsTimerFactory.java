/*
 * Static proxy that asks ExercisePotOddsModule for the pot-odds CompetitionTimer. The toolbar
 * timer, preferences, analytics and answer timer are passed through unchanged, in that order.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.storage.PreferencesStore;
import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager;

import dagger.internal.Preconditions;

public final class PotOddsTimerFactory {
  /**
   * Wraps ExercisePotOddsModule.provideCompetitionTimer; a null result throws rather than reaching
   * the injected field.
   */
  public static CompetitionTimer proxyProvideCompetitionTimer(ExercisePotOddsModule instance,
      ToolbarTimerManager toolbarTimer, PreferencesStore preferencesStore,
      CompetitionAnalytics analytics, AnswerTimer answerTimer) {
    // The argument order must match provideCompetitionTimer. Its own null checks run first, so a
    // null argument throws there, before this result check.
    return Preconditions.checkNotNull(instance.provideCompetitionTimer(toolbarTimer, preferencesStore, analytics, answerTimer), "Cannot return null from a non-" + "@Nullable @Provides method");
  }
}
