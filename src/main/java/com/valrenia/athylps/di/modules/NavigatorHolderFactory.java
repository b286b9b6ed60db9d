/*
 * Supplies the NavigatorHolder of a Cicerone. get resolves a Cicerone from its provider and asks
 * the CiceroneModule for that instance's holder. The static method throws with a fixed message if
 * the result is null.
 */
package com.valrenia.athylps.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

public final class NavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final CiceroneModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public NavigatorHolderFactory(CiceroneModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    // This holder pairs with a Router only if the same Cicerone also reaches RouterFactory, which
    // depends on the provider returning one shared instance.
    return provideNavigatorHolder(module, ciceroneProvider.get());
  }

  public static NavigatorHolder provideNavigatorHolder(CiceroneModule instance,
      Cicerone<Router> cicerone) {
    return Preconditions.checkNotNull(instance.provideNavigatorHolder(cicerone), "Cannot return null from a non-@Nullable @Provides method");
  }
}
