/*
 * Supplies a CompetitionTimer for the odds exercise. The constructor stores the module and four
 * providers. Each get resolves a ToolbarTimerManager, PreferencesStore, CompetitionAnalytics and
 * AnswerTimer and forwards them to ExerciseOddsModule.provideCompetitionTimer, which combines them
 * with FourAndTwoBestScore.instance. The static provideCompetitionTimer rejects a null result with
 * a fixed message.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.valrenia.athylps.statistics.AnswerTimer;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.timer.ToolbarTimerManager;
import com.valrenia.athylps.storage.PreferencesStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OddsTimerFactory implements Factory<CompetitionTimer> {
  private final ExerciseOddsModule module;

  private final Provider<ToolbarTimerManager> toolbarTimerManagerProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<CompetitionAnalytics> analyticsProvider;

  private final Provider<AnswerTimer> answerTimerProvider;

  public OddsTimerFactory(ExerciseOddsModule module,
      Provider<ToolbarTimerManager> toolbarTimerManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider, Provider<CompetitionAnalytics> analyticsProvider,
      Provider<AnswerTimer> answerTimerProvider) {
    this.module = module;
    this.toolbarTimerManagerProvider = toolbarTimerManagerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.answerTimerProvider = answerTimerProvider;
  }

  @Override
  public CompetitionTimer get() {
    // Every provider is resolved on each get before the module runs, so an exception from any of
    // them aborts creation. A successful call always constructs a new timer, so repeated get calls
    // return different timers.
    return provideCompetitionTimer(module, toolbarTimerManagerProvider.get(), preferencesStoreProvider.get(), analyticsProvider.get(), answerTimerProvider.get());
  }

  /**
   * Proxies {@link ExerciseOddsModule#provideCompetitionTimer(ToolbarTimerManager,PreferencesStore,CompetitionAnalytics,AnswerTimer)}.
   */
  public static CompetitionTimer provideCompetitionTimer(ExerciseOddsModule instance,
      ToolbarTimerManager toolbarTimerManager, PreferencesStore preferencesStore,
      CompetitionAnalytics analytics, AnswerTimer answerTimer) {
    return Preconditions.checkNotNull(instance.provideCompetitionTimer(toolbarTimerManager, preferencesStore, analytics, answerTimer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
