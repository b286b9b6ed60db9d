package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerFragment;

/**
 * Screen for the winner exercise, keyed by index and mode; both values are fixed at construction
 * and reused on every call.
 */
public final class ExerciseWinnerScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final int index;

    private final ExerciseFragment.Mode mode;

    public ExerciseWinnerScreen(int index, ExerciseFragment.Mode mode) {
        this.index = index;
        this.mode = mode;
    }

    @Override
    public Fragment getFragment() {
        // Each call builds a new fragment from the same index and mode pair.
        return ExerciseWinnerFragment.companion.newInstance(index, mode);
    }
}
