package com.valrenia.athylps.presentation.exercises.carousel;

import java.util.List;

import moxy.MvpView;

/**
 * View contract for the exercises carousel: receives the complete ordered list of pages at once.
 */
public interface ExercisesCarouselView extends MvpView {
    /**
     * Called again on every purchase change and when a view reattaches; each call replaces all
     * pages.
     */
    void showExercises(List<ExercisePage> exercises);
}
