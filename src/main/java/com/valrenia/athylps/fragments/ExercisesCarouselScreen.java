/*
 * Builds an ExercisesCarouselFragment for the index given at construction, through the fragment's
 * Companion factory.
 */
package com.valrenia.athylps.fragments;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.presentation.exercises.carousel.ExercisesCarouselFragment;

public final class ExercisesCarouselScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    /**
     * Set once, so every fragment built by this screen gets the same index.
     */
    private final int index;

    public ExercisesCarouselScreen(int index) {
        this.index = index;
    }

    @Override
    public Fragment getFragment() {
        return ExercisesCarouselFragment.Companion.newInstance(index);
    }
}
