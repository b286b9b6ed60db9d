/*
 * Dagger factory that turns a Cicerone into its NavigatorHolder. Each get() pulls the Cicerone
 * from the provider and hands it, with the module, to CiceroneModule.provideLocalNavigatorHolder.
 * If the module returns a null holder, Preconditions.checkNotNull throws rather than letting it be
 * injected.
 */
package com.valrenia.athylps.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

/**
 * Navigator holder for the second Cicerone, via provideLocalNavigatorHolder.
 */
public final class LocalNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final CiceroneModule module;

  /**
   * Read afresh on every get(), so its scoping decides whether this holder and the local router
   * share one Cicerone.
   */
  private final Provider<Cicerone<Router>> ciceroneProvider;

  public LocalNavigatorHolderFactory(CiceroneModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    // It must receive the same Cicerone as LocalRouterFactory for navigation to reach this
    // holder.
    return provideNavigatorHolder(module, ciceroneProvider.get());
  }

  public static NavigatorHolder provideNavigatorHolder(CiceroneModule instance,
      Cicerone<Router> cicerone) {
    return Preconditions.checkNotNull(instance.provideLocalNavigatorHolder(cicerone), "Cannot return null from a non-@Nullable @Provides method");
  }
}
