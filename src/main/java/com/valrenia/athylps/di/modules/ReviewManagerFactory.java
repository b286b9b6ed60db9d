/*
 * Adapts AppModule's Play review method to Dagger's Factory interface. Each get() resolves the
 * stored Context provider, creates a ReviewManager for that context and rejects a null result.
 */
package com.valrenia.athylps.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewManagerFactory implements Factory<com.google.android.play.core.review.ReviewManager> {
  private final Provider<Context> contextProvider;

  public ReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ReviewManagerFactory create(Provider<Context> contextProvider) {
    return new ReviewManagerFactory(contextProvider);
  }

  public static com.google.android.play.core.review.ReviewManager proxyProvideReviewManager(Provider<Context> contextProvider) {
    // A new ReviewManager is created on every call, so a caller that wants one client must keep
    // the instance it got.
    return provideReviewManager(contextProvider.get());
  }

  public static com.google.android.play.core.review.ReviewManager provideReviewManager(Context context) {
    // checkNotNull throws NullPointerException with this message if AppModule returns null.
    return Preconditions.checkNotNull(AppModule.provideReviewManager(context), "Cannot return null from a non-" + "@Nullable @Provides method");
  }

  @Override
  public com.google.android.play.core.review.ReviewManager get() {
    return proxyProvideReviewManager(contextProvider);
  }
}
