package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.combinations.ExerciseCombinationsFragment;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;

/**
 * Screen for the combinations exercise, keyed by exercise id and mode; both are final, so every fragment
 * it builds gets the same pair.
 */
public final class ExerciseCombinationsScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final int exerciseId;

    private final ExerciseFragment.Mode mode;

    public ExerciseCombinationsScreen(int exerciseId, ExerciseFragment.Mode mode) {
        this.exerciseId = exerciseId;
        this.mode = mode;
    }

    @Override
    public Fragment getFragment() {
        // The mode reference is passed unchanged; a null mode reaches the factory as null.
        return ExerciseCombinationsFragment.FACTORY.newInstance(exerciseId, mode);
    }
}
