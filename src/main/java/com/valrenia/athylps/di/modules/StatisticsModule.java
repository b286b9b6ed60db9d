/*
 * Supplies StatisticFragment's statistics storage, built from preferences and Gson, and the
 * exercise id read from the fragment being injected.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.StatisticsRepository;
import com.valrenia.athylps.resources.StatisticsStorage;
import com.valrenia.athylps.storage.PreferencesStore;
import com.valrenia.athylps.presentation.exercises.statistics.StatisticFragment;
import com.google.gson.Gson;

public final class StatisticsModule {
  public final StatisticsStorage provideStorage(Gson gson, PreferencesStore preferencesStore) {
    return new StatisticsRepository(preferencesStore, gson);
  }

  public final int provideExerciseId(StatisticFragment fragment) {
    // Read when injection runs, so it reflects the id the fragment holds at that moment.
    return fragment.getExerciseId();
  }
}
