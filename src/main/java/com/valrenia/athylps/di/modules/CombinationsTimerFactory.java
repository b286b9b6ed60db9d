package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager;
import com.valrenia.athylps.storage.PreferencesStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the combinations CompetitionTimer from four providers; each get() can return a fresh
 * timer.
 */
public final class CombinationsTimerFactory implements Factory<CompetitionTimer> {
  private final ExerciseCombinationsModule module;

  private final Provider<ToolbarTimerManager> toolbarTimerManagerProvider;

  private final Provider<PreferencesStore> spManagerProvider;

  private final Provider<CompetitionAnalytics> analyticsProvider;

  private final Provider<AnswerTimer> statisticCollectManagerProvider;

  public CombinationsTimerFactory(ExerciseCombinationsModule module,
      Provider<ToolbarTimerManager> toolbarTimerManagerProvider,
      Provider<PreferencesStore> spManagerProvider, Provider<CompetitionAnalytics> analyticsProvider,
      Provider<AnswerTimer> statisticCollectManagerProvider) {
    this.module = module;
    this.toolbarTimerManagerProvider = toolbarTimerManagerProvider;
    this.spManagerProvider = spManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.statisticCollectManagerProvider = statisticCollectManagerProvider;
  }

  @Override
  public CompetitionTimer get() {
    // Providers are called in constructor order: toolbar, prefs, analytics, answer timer.
    return provideTimer(module, toolbarTimerManagerProvider.get(), spManagerProvider.get(), analyticsProvider.get(), statisticCollectManagerProvider.get());
  }

  /**
   * Proxies {@link ExerciseCombinationsModule#provideCompetitionTimer(ToolbarTimerManager,PreferencesStore,CompetitionAnalytics,AnswerTimer)}.
   */
  public static CompetitionTimer provideTimer(ExerciseCombinationsModule instance,
      ToolbarTimerManager toolbarTimerManager, PreferencesStore spManager,
      CompetitionAnalytics analytics, AnswerTimer statisticCollectManager) {
    // Throws if the module returns null.
    return Preconditions.checkNotNull(instance.provideCompetitionTimer(toolbarTimerManager, spManager, analytics, statisticCollectManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
