/*
 * Builds a Cicerone<Router> by delegating to the CiceroneModule it was given. get, provideInstance
 * and provideCicerone form one chain, and a null result from the module makes provideCicerone
 * throw with a fixed message.
 */
package com.valrenia.athylps.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

public final class CiceroneFactory implements Factory<Cicerone<Router>> {
  private final CiceroneModule module;

  public CiceroneFactory(CiceroneModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    // Nothing is cached here, and the module calls Cicerone.create on each request, so two get
    // calls yield two separate Cicerone objects.
    return provideInstance(module);
  }

  public static CiceroneFactory create(CiceroneModule module) {
    return new CiceroneFactory(module);
  }

  public static Cicerone<Router> provideInstance(CiceroneModule module) {
    return provideCicerone(module);
  }

  /**
   * Proxies {@link CiceroneModule#provideCicerone()}.
   */
  public static Cicerone<Router> provideCicerone(CiceroneModule instance) {
    return Preconditions.checkNotNull(instance.provideCicerone(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
