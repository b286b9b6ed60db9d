package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerFragment;

/**
 * Screen for the winner exercise, keyed by exercise id and mode; both values are fixed at construction
 * and reused on every call.
 */
public final class ExerciseWinnerScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final int exerciseId;

    private final ExerciseFragment.Mode mode;

    public ExerciseWinnerScreen(int exerciseId, ExerciseFragment.Mode mode) {
        this.exerciseId = exerciseId;
        this.mode = mode;
    }

    @Override
    public Fragment getFragment() {
        // Each call builds a new fragment from the same exercise id and mode pair.
        return ExerciseWinnerFragment.companion.newInstance(exerciseId, mode);
    }
}
