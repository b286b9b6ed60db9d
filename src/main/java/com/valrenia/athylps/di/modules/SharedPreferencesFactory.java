/*
 * Supplies SharedPreferences by resolving a Context from its provider on each get and passing it
 * to PreferencesModule.provideSharedPreferences. create, provideInstance and
 * provideSharedPreferences expose the steps statically, and the last throws with a fixed message
 * if the module returns null.
 */
package com.valrenia.athylps.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideInstance(PreferencesModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched only here, at provision time. create never calls the provider, so a
    // factory can be built before any Context is available.
    return provideSharedPreferences(module, contextProvider.get());
  }

  /**
   * Proxies {@link PreferencesModule#provideSharedPreferences(Context)}.
   */
  public static SharedPreferences provideSharedPreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
