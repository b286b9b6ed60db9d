package com.valrenia.athylps.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The context is resolved lazily, on each get(), not when the factory is constructed.
 */
public final class ReviewManagerFactory implements Factory<b.d.a.d.a.a.b_2> {
  private final Provider<Context> contextProvider;

  public ReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ReviewManagerFactory create(Provider<Context> contextProvider) {
    return new ReviewManagerFactory(contextProvider);
  }

  public static b.d.a.d.a.a.b_2 proxyProvideReviewManager(Provider<Context> contextProvider) {
    // Every call gets a context from the provider and builds a new manager.
    return provideReviewManager(contextProvider.get());
  }

  public static b.d.a.d.a.a.b_2 provideReviewManager(Context context) {
    return Preconditions.checkNotNull(AppModule.provideReviewManager(context), "Cannot return null from a non-" + "@Nullable @Provides method");
  }

  @Override
  public b.d.a.d.a.a.b_2 get() {
    return proxyProvideReviewManager(contextProvider);
  }
}
