package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.timer.CompetitionStringProvider;
import com.valrenia.athylps.resources.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CompetitionStringProvider by adapting the ResourceManager binding.
 */
public final class StorageFactory implements Factory<CompetitionStringProvider> {
  private final Provider<ResourceManager> storageProvider;

  public StorageFactory(Provider<ResourceManager> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public CompetitionStringProvider get() {
    return provideInstance(storageProvider);
  }

  public static StorageFactory create(Provider<ResourceManager> storageProvider) {
    return new StorageFactory(storageProvider);
  }

  public static CompetitionStringProvider provideInstance(Provider<ResourceManager> storageProvider) {
    return provideTimer(storageProvider.get());
  }

  public static CompetitionStringProvider provideTimer(ResourceManager storage) {
    // Delegates to AnalyticsModule, not to a storage module, despite the factory name; a null
    // result throws.
    return Preconditions.checkNotNull(AnalyticsModule.provideExerciseResources(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
