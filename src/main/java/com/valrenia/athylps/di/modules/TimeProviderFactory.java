package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.remoteconfig.RemoteConfigInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns a new RemoteConfigInitializer on each get().
 */
public final class TimeProviderFactory implements Factory<RemoteConfigInitializer> {
  private static final TimeProviderFactory INSTANCE = new TimeProviderFactory();

  public static TimeProviderFactory create() {
    return INSTANCE;
  }

  public static RemoteConfigInitializer provideTimeProvider() {
    return provideTimeProviderNonNull();
  }

  public static RemoteConfigInitializer provideTimeProviderNonNull() {
    return Preconditions.checkNotNull(AppModule.provideTimeProvider(), "Cannot return null from a non-" + "@Nullable @Provides method");
  }

  @Override
  public RemoteConfigInitializer get() {
    return provideTimeProvider();
  }
}
