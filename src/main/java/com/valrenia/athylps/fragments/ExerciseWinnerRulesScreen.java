/*
 * Builds a new ExerciseWinnerRulesFragment, with no arguments, on each getFragment() call.
 */
package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.winner.rules.ExerciseWinnerRulesFragment;

public final class ExerciseWinnerRulesScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        // The screen holds no state, so no fragment instance is ever reused.
        return new ExerciseWinnerRulesFragment();
    }
}
