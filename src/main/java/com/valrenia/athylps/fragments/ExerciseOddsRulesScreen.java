package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.odds.rules.ExerciseOddsRulesFragment;

/**
 * Screen for the odds exercise rules; it holds no fields and creates a new fragment per call.
 */
public final class ExerciseOddsRulesScreen extends h.a.a.h.a.b_2 {
    @Override
    public Fragment c() {
        return new ExerciseOddsRulesFragment();
    }
}
