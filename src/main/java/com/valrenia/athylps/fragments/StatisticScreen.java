package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.statistics.StatisticFragment;

/**
 * Screen for the statistic page; c() builds a new StatisticFragment from the index fixed at
 * construction.
 */
public final class StatisticScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final int index;

    public StatisticScreen(int index) {
        this.index = index;
    }

    @Override
    public Fragment getFragment() {
        // Each call creates a fresh fragment for this stored index.
        return StatisticFragment.Companion.newInstance(index);
    }
}
