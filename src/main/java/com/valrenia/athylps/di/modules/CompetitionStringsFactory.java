/*
 * Dagger factory for CompetitionStringProvider that holds only a ResourceManager provider; no
 * module instance is kept because AnalyticsModule.provideCompetitionStrings is called statically.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.timer.CompetitionStringProvider;
import com.valrenia.athylps.resources.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CompetitionStringsFactory implements Factory<CompetitionStringProvider> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public CompetitionStringsFactory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CompetitionStringProvider get() {
    // Each get resolves a ResourceManager from the provider and calls AnalyticsModule again;
    // nothing is cached here.
    return provideInstance(resourceManagerProvider);
  }

  public static CompetitionStringsFactory create(Provider<ResourceManager> resourceManagerProvider) {
    return new CompetitionStringsFactory(resourceManagerProvider);
  }

  public static CompetitionStringProvider provideInstance(Provider<ResourceManager> resourceManagerProvider) {
    // Unwraps the provider before delegating, so the static method below can also be called with a
    // ready ResourceManager.
    return provideCompetitionStrings(resourceManagerProvider.get());
  }

  public static CompetitionStringProvider provideCompetitionStrings(ResourceManager resourceManager) {
    // Delegates to AnalyticsModule; a null result throws.
    return Preconditions.checkNotNull(AnalyticsModule.provideCompetitionStrings(resourceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
