/*
 * Dagger factory for the Router of a Cicerone. Each get() takes the Cicerone from the provider and
 * passes it to CiceroneModule.provideLocalRouter, throwing via Preconditions.checkNotNull if the
 * module returns null.
 */
package com.valrenia.athylps.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

/**
 * Router for the second Cicerone, via provideLocalRouter.
 */
public final class LocalRouterFactory implements Factory<Router> {
  private final CiceroneModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public LocalRouterFactory(CiceroneModule module, Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public Router get() {
    return provideRouter(module, ciceroneProvider.get());
  }

  /**
   * Static, so it can be called without building a factory instance.
   */
  public static Router provideRouter(CiceroneModule instance, Cicerone<Router> cicerone) {
    return Preconditions.checkNotNull(instance.provideLocalRouter(cicerone), "Cannot return null from a non-@Nullable @Provides method");
  }
}
