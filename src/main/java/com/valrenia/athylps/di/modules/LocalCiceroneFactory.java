/*
 * Dagger factory for the local Cicerone. get() and provideInstance both end in provideCicerone,
 * which calls provideLocalCicerone on the held module.
 */
package com.valrenia.athylps.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

/**
 * Supplies the second Cicerone through provideLocalCicerone, kept apart from CiceroneFactory's
 * instance.
 */
public final class LocalCiceroneFactory implements Factory<Cicerone<Router>> {
  private final CiceroneModule module;

  public LocalCiceroneFactory(CiceroneModule module) {
    this.module = module;
  }

  /**
   * Does no caching itself, so each get() calls provideLocalCicerone again and returns whatever it
   * builds.
   */
  @Override
  public Cicerone<Router> get() {
    return provideInstance(module);
  }

  /**
   * Equivalent to the constructor; the module reference is stored as given.
   */
  public static LocalCiceroneFactory create(CiceroneModule module) {
    return new LocalCiceroneFactory(module);
  }

  public static Cicerone<Router> provideInstance(CiceroneModule module) {
    return provideCicerone(module);
  }

  /**
   * Proxies {@link CiceroneModule#provideLocalCicerone()}.
   */
  public static Cicerone<Router> provideCicerone(CiceroneModule instance) {
    // Throws if provideLocalCicerone returns null.
    return Preconditions.checkNotNull(instance.provideLocalCicerone(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
