/*
 * Assigns a presenter directly into the fragment's public field, so it is in place before Moxy
 * calls providePresenter.
 */
package com.valrenia.athylps.presentation.exercises.statistics;

public final class StatisticFragmentInjector {
    public static void injectPresenter(StatisticFragment target, StatisticPresenter presenter) {
        target.presenter = presenter;
    }
}
