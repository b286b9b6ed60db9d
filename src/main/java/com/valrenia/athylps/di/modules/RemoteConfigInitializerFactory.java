/*
 * Stateless Dagger factory for the RemoteConfigInitializer. create() hands back one shared
 * INSTANCE. get() goes through provideRemoteConfigInitializer to the static
 * AppModule.provideRemoteConfigInitializer, throwing if that returns null.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.remoteconfig.RemoteConfigInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigInitializerFactory implements Factory<RemoteConfigInitializer> {
  /**
   * Holds no state, so one instance serves every caller.
   */
  private static final RemoteConfigInitializerFactory INSTANCE = new RemoteConfigInitializerFactory();

  public static RemoteConfigInitializerFactory create() {
    return INSTANCE;
  }

  public static RemoteConfigInitializer provideRemoteConfigInitializer() {
    return provideRemoteConfigInitializerNonNull();
  }

  public static RemoteConfigInitializer provideRemoteConfigInitializerNonNull() {
    return Preconditions.checkNotNull(AppModule.provideRemoteConfigInitializer(), "Cannot return null from a non-" + "@Nullable @Provides method");
  }

  @Override
  public RemoteConfigInitializer get() {
    return provideRemoteConfigInitializer();
  }
}
