/*
 * Declares the Dagger Android injector that fills a StatisticFragment's dependencies; its Builder
 * takes the fragment instance.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.statistics.StatisticFragment;

import dagger.android.AndroidInjector;

public interface StatisticSubcomponent extends AndroidInjector<StatisticFragment> {
  abstract class Builder extends AndroidInjector.Builder<StatisticFragment> {
  }
}
