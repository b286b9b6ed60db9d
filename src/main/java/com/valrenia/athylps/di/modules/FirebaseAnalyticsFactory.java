/*
 * Adapts AppModule's analytics method to Dagger's Factory interface. It keeps a Context provider,
 * and each get() resolves the context, asks AppModule for the FirebaseAnalytics object and rejects
 * a null result.
 */
package com.valrenia.athylps.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(Provider<Context> contextProvider) {
    // The Context provider is queried on every call, not when the factory is built.
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null.
    return Preconditions.checkNotNull(AppModule.provideFirebaseAnalytics(context), "Cannot return null from a non-" + "@Nullable @Provides method");
  }

  @Override
  public FirebaseAnalytics get() {
    return proxyProvideFirebaseAnalytics(contextProvider);
  }
}
