/*
 * Adapts AppModule's resource-manager method to Dagger's Factory interface, resolving the Context
 * provider on each get() and failing on a null result.
 */
package com.valrenia.athylps.di.modules;

import android.content.Context;

import com.valrenia.athylps.resources.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceManagerFactory implements Factory<ResourceManager> {
  private final Provider<Context> contextProvider;

  public ResourceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ResourceManagerFactory create(Provider<Context> contextProvider) {
    return new ResourceManagerFactory(contextProvider);
  }

  public static ResourceManager proxyProvideResourceManager(Provider<Context> contextProvider) {
    // Each call creates a new ResourceManager from the Resources of the context current at that
    // time.
    return provideResourceManager(contextProvider.get());
  }

  public static ResourceManager provideResourceManager(Context context) {
    // Throws NullPointerException with this message if AppModule returns null.
    return Preconditions.checkNotNull(AppModule.provideResourceManager(context), "Cannot return null from a non-" + "@Nullable @Provides method");
  }

  @Override
  public ResourceManager get() {
    return proxyProvideResourceManager(contextProvider);
  }
}
