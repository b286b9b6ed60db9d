/*
 * Static proxy that asks WinnerModule.provideCompetitionTimer for the winner exercise's
 * CompetitionTimer. It forwards the four dependencies unchanged and throws if the module returns
 * null.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.storage.PreferencesStore;
import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager;

import dagger.internal.Preconditions;

public final class WinnerTimerFactory {
  public static CompetitionTimer proxyProvideCompetitionTimer(WinnerModule instance,
      ToolbarTimerManager toolbarTimerManager, PreferencesStore preferencesStore,
      CompetitionAnalytics analytics, AnswerTimer answerTimer) {
    // Keeps no state, so each call yields whatever timer the module builds at that moment.
    return Preconditions.checkNotNull(instance.provideCompetitionTimer(toolbarTimerManager, preferencesStore, analytics, answerTimer), "Cannot return null from a non-" + "@Nullable @Provides method");
  }
}
