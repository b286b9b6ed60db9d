/*
 * Supplies a BillingContract. get pulls a BillingManager from its provider and passes it to
 * ActivityModule.provideBillingHandler, throwing with a fixed message if that returns null.
 * create, provideInstance and provideRepository expose each step of the same chain statically.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.billing.BillingContract;
import com.valrenia.athylps.resources.billing.BillingManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<BillingContract> {
  /**
   * Despite its name, this provider yields a BillingManager, which becomes the input to the
   * billing handler.
   */
  private final Provider<BillingManager> repositoryProvider;

  public RepositoryFactory(Provider<BillingManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillingContract get() {
    return provideInstance(repositoryProvider);
  }

  public static RepositoryFactory create(Provider<BillingManager> repositoryProvider) {
    return new RepositoryFactory(repositoryProvider);
  }

  public static BillingContract provideInstance(Provider<BillingManager> repositoryProvider) {
    return provideRepository(repositoryProvider.get());
  }

  public static BillingContract provideRepository(BillingManager repository) {
    return Preconditions.checkNotNull(ActivityModule.provideBillingHandler(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
