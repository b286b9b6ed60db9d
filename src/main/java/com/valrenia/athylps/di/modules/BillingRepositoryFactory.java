/*
 * Exposes AppModule's Stateful binding through Dagger's Factory interface with a null check on
 * each result.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.state.Stateful;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton factory; each get() returns a new AdStateProvider.
 */
public final class BillingRepositoryFactory implements Factory<Stateful> {
  /**
   * One shared instance is enough because the factory holds no providers or state.
   */
  private static final BillingRepositoryFactory INSTANCE = new BillingRepositoryFactory();

  public static BillingRepositoryFactory create() {
    return INSTANCE;
  }

  public static Stateful provideBillingRepository() {
    return provideBillingRepositoryNonNull();
  }

  public static Stateful provideBillingRepositoryNonNull() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(AppModule.provideBillingRepository(), "Cannot return null from a non-" + "@Nullable @Provides method");
  }

  @Override
  public Stateful get() {
    return provideBillingRepository();
  }
}
