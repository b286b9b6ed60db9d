/*
 * Wraps AppModule's Gson method as a Dagger Factory with no dependencies, behind one shared
 * instance.
 */
package com.valrenia.athylps.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private static final GsonFactory INSTANCE = new GsonFactory();

  public static GsonFactory create() {
    return INSTANCE;
  }

  public static Gson provideGson() {
    return provideGsonNonNull();
  }

  public static Gson provideGsonNonNull() {
    return Preconditions.checkNotNull(AppModule.provideGson(), "Cannot return null from a non-" + "@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    // Each get() builds a new default Gson; nothing is cached here.
    return provideGson();
  }
}
