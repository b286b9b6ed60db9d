package com.valrenia.athylps.presentation.exercises.carousel;

import com.valrenia.athylps.model.Exercise;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * One carousel page; Serializable so it travels in the page fragment's arguments. Title and
 * description come from the exercise at construction.
 */
public final class ExercisePage implements Serializable {
    /**
     * Serializing a page also serializes this exercise. Exercise must be Serializable, or writing
     * the page into arguments throws.
     */
    private final Exercise exercise;
    private final String title;
    private final String description;

    public ExercisePage(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.exercise = exercise;
        // Read once here; title and description keep these values even if the exercise later
        // returns others.
        this.title = exercise.getName();
        this.description = exercise.getDescription();
    }

    public final Exercise getExercise() {
        return this.exercise;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }
}
