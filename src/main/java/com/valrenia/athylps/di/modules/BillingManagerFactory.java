/*
 * Adapts ActivityModule's billing-manager method to Dagger's Factory interface. It stores
 * providers for the activity and Crashlytics, and each get() pulls both, builds a fresh
 * BillingManager and rejects a null result. The static create and proxy methods let a caller get
 * the factory or a single instance without holding a factory.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.billing.BillingManager;
import com.valrenia.athylps.presentation.main.MainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BillingManagerFactory implements Factory<BillingManager> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public BillingManagerFactory(Provider<MainActivity> activityProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.activityProvider = activityProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static BillingManagerFactory create(Provider<MainActivity> activityProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new BillingManagerFactory(activityProvider, crashlyticsProvider);
  }

  public static BillingManager proxyProvideBillingManager(Provider<MainActivity> activityProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    // Both providers are resolved here, at call time, so the activity current when get() runs is
    // the one used.
    return provideBillingManager(activityProvider.get(), crashlyticsProvider.get());
  }

  public static BillingManager provideBillingManager(MainActivity activity,
      FirebaseCrashlytics firebaseCrashlytics) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(ActivityModule.provideBillingManager(activity, firebaseCrashlytics), "Cannot return null from a non-" + "@Nullable @Provides method");
  }

  @Override
  public BillingManager get() {
    // Nothing is cached, so two get() calls create two separate managers.
    return proxyProvideBillingManager(activityProvider, crashlyticsProvider);
  }
}
