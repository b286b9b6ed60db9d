/*
 * Wraps a non-null exercise in an ExercisePage, which copies the exercise's name and description
 * into the page's title and description.
 */
package com.valrenia.athylps.presentation.exercises.carousel;

import com.valrenia.athylps.model.Exercise;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns an exercise into its carousel page.
 */
public final class ExercisesCarouselItemMapper {

    public final ExercisePage map(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        return new ExercisePage(exercise);
    }
}
