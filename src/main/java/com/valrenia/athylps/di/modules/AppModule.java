/*
 * Holds app-wide static factory methods for platform and library services: Play in-app review,
 * Firebase analytics and crash reporting, a default Gson, remote-config setup, resource access and
 * the Stateful binding. The Context-dependent providers read only from the Context passed in, and
 * the rest take no input.
 */
package com.valrenia.athylps.di.modules;

import android.content.Context;
import android.content.res.Resources;

import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.remoteconfig.RemoteConfigInitializer;
import com.valrenia.athylps.resources.state.Stateful;
import com.valrenia.athylps.config.AdStateProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class AppModule {
  /**
   * Named for billing, but it returns an AdStateProvider as the Stateful binding.
   */
  public static Stateful provideBillingRepository() {
    return new AdStateProvider();
  }

  public static com.google.android.play.core.review.ReviewManager provideReviewManager(Context context) {
    // ReviewManagerFactory.create builds the Play in-app review client for this context.
    com.google.android.play.core.review.ReviewManager reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(context);
    return reviewManager;
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // getInstance returns the shared analytics object for the process rather than a new one on
    // each call.
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    return firebaseAnalytics;
  }

  public static FirebaseCrashlytics provideCrashlytics() {
    // Needs no Context; getInstance returns the shared Crashlytics instance.
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    return crashlytics;
  }

  public static Gson provideGson() {
    // A builder with no options gives Gson's defaults, so any custom type adapters or naming rules
    // would have to be added here.
    Gson gson = new GsonBuilder().create();
    return gson;
  }

  public static RemoteConfigInitializer provideRemoteConfigInitializer() {
    return new RemoteConfigInitializer();
  }

  public static ResourceManager provideResourceManager(Context context) {
    // Only this context's Resources are handed to ResourceManager, not the context itself.
    Resources resources = context.getResources();
    return new ResourceManager(resources);
  }
}
