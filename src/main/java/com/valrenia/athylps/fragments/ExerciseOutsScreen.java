package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsFragment;

/**
 * Screen for the outs exercise, keyed by exercise id and mode; both values are fixed at construction and
 * reused on every call.
 */
public final class ExerciseOutsScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final int exerciseId;

    private final ExerciseFragment.Mode mode;

    public ExerciseOutsScreen(int exerciseId, ExerciseFragment.Mode mode) {
        this.exerciseId = exerciseId;
        this.mode = mode;
    }

    @Override
    public Fragment getFragment() {
        // Each call builds a new fragment from the same exercise id and mode.
        return ExerciseOutsFragment.FACTORY.newInstance(exerciseId, mode);
    }
}
