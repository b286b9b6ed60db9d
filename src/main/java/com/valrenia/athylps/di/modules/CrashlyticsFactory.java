/*
 * Wraps AppModule's Crashlytics method as a Dagger Factory with no dependencies, shared through
 * one static instance.
 */
package com.valrenia.athylps.di.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private static final CrashlyticsFactory INSTANCE = new CrashlyticsFactory();

  public static CrashlyticsFactory create() {
    return INSTANCE;
  }

  public static FirebaseCrashlytics provideCrashlytics() {
    return provideCrashlyticsNonNull();
  }

  public static FirebaseCrashlytics provideCrashlyticsNonNull() {
    // Each call asks AppModule again; checkNotNull throws NullPointerException if the result is
    // null.
    return Preconditions.checkNotNull(AppModule.provideCrashlytics(), "Cannot return null from a non-" + "@Nullable @Provides method");
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics();
  }
}
