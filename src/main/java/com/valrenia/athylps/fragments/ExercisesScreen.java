package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.ExercisesFragment;

/**
 * Screen for the exercises page; c() always creates a new ExercisesFragment.
 */
public final class ExercisesScreen extends h.a.a.h.a.b_2 {
    @Override
    public Fragment c() {
        return new ExercisesFragment();
    }
}
