/*
 * Builds a new ExerciseOddsRulesFragment, with no arguments, on each getFragment() call.
 */
package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.odds.rules.ExerciseOddsRulesFragment;

public final class ExerciseOddsRulesScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        // The screen holds no state, so each navigation gets its own fragment.
        return new ExerciseOddsRulesFragment();
    }
}
