package com.valrenia.athylps.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

/**
 * Supplies the second Cicerone through provideCiceroneHolder, kept apart from CiceroneFactory's
 * instance.
 */
public final class DefaultCiceroneFactory implements Factory<Cicerone<Router>> {
  private final CiceroneModule module;

  public DefaultCiceroneFactory(CiceroneModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    return provideInstance(module);
  }

  public static DefaultCiceroneFactory create(CiceroneModule module) {
    return new DefaultCiceroneFactory(module);
  }

  public static Cicerone<Router> provideInstance(CiceroneModule module) {
    // Each call yields a new Cicerone unless the binding is scoped.
    return provideCicerone(module);
  }

  /**
   * Proxies {@link CiceroneModule#provideCiceroneHolder()}.
   */
  public static Cicerone<Router> provideCicerone(CiceroneModule instance) {
    // Throws if provideCiceroneHolder returns null.
    return Preconditions.checkNotNull(instance.provideCiceroneHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
