/*
 * Provides analytics, competition result text and the toolbar timer as static factory methods.
 * CompetitionAnalytics wraps the FirebaseAnalytics instance passed in, and the string provider is
 * a CompetitionResultStrings backed by ResourceManager.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.CompetitionResultStrings;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.timer.CompetitionStringProvider;
import com.valrenia.athylps.timer.ToolbarTimerManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsModule {
  public static CompetitionAnalytics provideAnalytics(FirebaseAnalytics firebaseAnalytics) {
    return new CompetitionAnalytics(firebaseAnalytics);
  }

  public static CompetitionStringProvider provideCompetitionStrings(ResourceManager resourceManager) {
    return new CompetitionResultStrings(resourceManager);
  }

  /**
   * Takes no dependencies, so each call yields an independent ToolbarTimerManager.
   */
  public static ToolbarTimerManager provideToolbarTimer() {
    return new ToolbarTimerManager();
  }
}
