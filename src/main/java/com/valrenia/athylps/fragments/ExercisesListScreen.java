package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.list.ExercisesListFragment;

/**
 * Screen for the exercises list; getFragment() always creates a new ExercisesListFragment.
 */
public final class ExercisesListScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return new ExercisesListFragment();
    }
}
