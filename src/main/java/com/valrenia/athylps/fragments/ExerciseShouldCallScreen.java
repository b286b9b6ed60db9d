package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.shouldcall.ExerciseShouldCallFragment;

/**
 * Screen for the should-call exercise, keyed by exercise id and mode; both values are fixed at
 * construction and reused on every call.
 */
public final class ExerciseShouldCallScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final int exerciseId;

    private final ExerciseFragment.Mode mode;

    public ExerciseShouldCallScreen(int exerciseId, ExerciseFragment.Mode mode) {
        this.exerciseId = exerciseId;
        this.mode = mode;
    }

    @Override
    public Fragment getFragment() {
        // Each call builds a new fragment from the same exercise id and mode pair.
        return ExerciseShouldCallFragment.Companion.newInstance(exerciseId, mode);
    }
}
