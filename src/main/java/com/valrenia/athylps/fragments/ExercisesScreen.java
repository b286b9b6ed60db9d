package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.ExercisesFragment;

/**
 * Screen for the exercises page; getFragment() always creates a new ExercisesFragment.
 */
public final class ExercisesScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return new ExercisesFragment();
    }
}
