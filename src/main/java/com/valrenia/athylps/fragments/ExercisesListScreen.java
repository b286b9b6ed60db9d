package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.list.ExercisesListFragment;

/**
 * Screen for the exercises list; c() always creates a new ExercisesListFragment.
 */
public final class ExercisesListScreen extends h.a.a.h.a.b_2 {
    @Override
    public Fragment c() {
        return new ExercisesListFragment();
    }
}
