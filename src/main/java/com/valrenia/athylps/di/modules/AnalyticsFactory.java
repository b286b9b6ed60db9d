/*
 * Supplies a CompetitionAnalytics to the injection graph: get asks the stored provider for a
 * FirebaseAnalytics on each call and hands it to AnalyticsModule.provideAnalytics. The static
 * create, provideInstance and provideAnalytics methods expose the same chain step by step, and the
 * last one throws with a fixed message when the module returns null.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.analytics.CompetitionAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<CompetitionAnalytics> {
  /**
   * Kept as a provider, so the FirebaseAnalytics is looked up when get runs, not when the factory
   * is built.
   */
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsFactory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CompetitionAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static AnalyticsFactory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsFactory(analyticsProvider);
  }

  public static CompetitionAnalytics provideInstance(Provider<FirebaseAnalytics> analyticsProvider) {
    return provideAnalytics(analyticsProvider.get());
  }

  public static CompetitionAnalytics provideAnalytics(FirebaseAnalytics analytics) {
    return Preconditions.checkNotNull(AnalyticsModule.provideAnalytics(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
