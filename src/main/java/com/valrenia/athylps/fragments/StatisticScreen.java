package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.statistics.StatisticFragment;

/**
 * Screen for the statistic page; getFragment() builds a new StatisticFragment from the exercise id fixed at
 * construction.
 */
public final class StatisticScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final int exerciseId;

    public StatisticScreen(int exerciseId) {
        this.exerciseId = exerciseId;
    }

    @Override
    public Fragment getFragment() {
        // Each call creates a fresh fragment for this stored exercise id.
        return StatisticFragment.Companion.newInstance(exerciseId);
    }
}
