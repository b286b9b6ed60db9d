/*
 * Supplies a CompetitionTimer for the combinations exercise. The constructor stores the module and
 * four providers. Each get resolves a ToolbarTimerManager, PreferencesStore, CompetitionAnalytics
 * and AnswerTimer and forwards them to ExerciseCombinationsModule.provideCompetitionTimer, which
 * pairs them with CombinationsBestScore.instance. The static provideCompetitionTimer rejects a
 * null result with a fixed message.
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

public final class CombinationsTimerFactory implements Factory<CompetitionTimer> {
  private final ExerciseCombinationsModule module;

  private final Provider<ToolbarTimerManager> toolbarTimerManagerProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<CompetitionAnalytics> analyticsProvider;

  private final Provider<AnswerTimer> answerTimerProvider;

  public CombinationsTimerFactory(ExerciseCombinationsModule module,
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
    // All four providers are called on each get before the module runs, so a failure in any one of
    // them stops the timer from being built. The module constructs a new CompetitionTimer per
    // call, so repeated get calls return different timers.
    return provideCompetitionTimer(module, toolbarTimerManagerProvider.get(), preferencesStoreProvider.get(), analyticsProvider.get(), answerTimerProvider.get());
  }

  /**
   * Proxies {@link ExerciseCombinationsModule#provideCompetitionTimer(ToolbarTimerManager,PreferencesStore,CompetitionAnalytics,AnswerTimer)}.
   */
  public static CompetitionTimer provideCompetitionTimer(ExerciseCombinationsModule instance,
      ToolbarTimerManager toolbarTimerManager, PreferencesStore preferencesStore,
      CompetitionAnalytics analytics, AnswerTimer answerTimer) {
    return Preconditions.checkNotNull(instance.provideCompetitionTimer(toolbarTimerManager, preferencesStore, analytics, answerTimer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
