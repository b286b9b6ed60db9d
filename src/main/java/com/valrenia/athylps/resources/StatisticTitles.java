/*
 * Provides statistic titles. Three fixed labels come from string resources through
 * ResourceManager, and exercise names are looked up by id in the list returned by
 * ExercisesProvider.
 */
package com.valrenia.athylps.resources;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Exercise;
import com.valrenia.athylps.lessons.ExercisesProvider;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StatisticTitles {
    private final ExercisesProvider exercisesProvider;
    private final ResourceManager resourceManager;

    public StatisticTitles(ResourceManager resourceManager, ExercisesProvider exercisesProvider) {
        this.resourceManager = resourceManager;
        this.exercisesProvider = exercisesProvider;
    }

    public final String getAvgAnswerTimeTitle() {
        return this.resourceManager.getString(R.string.statistic_type_avg_answer_time, new Object[0]);
    }

    public final String getCorrectAnswersRateTitle() {
        return this.resourceManager.getString(R.string.statistic_type_correct_answers_rate, new Object[0]);
    }

    /**
     * Scans the whole list instead of stopping at the first hit, so a second match is caught. For
     * ids [1, 2, 2], id 2 throws IllegalArgumentException and id 3 throws NoSuchElementException;
     * only a unique match returns its name.
     */
    public final String getExerciseNameById(int exerciseId) {
        // exactly one exercise must match the given id
        Iterator<Exercise> it = this.exercisesProvider.getExercises().iterator();
        // match is non-null whenever found is true, so the final getName call cannot see null.
        Exercise match = null;
        boolean found = false;
        while (it.hasNext()) {
            Exercise exercise = it.next();
            if (exercise.getId() == exerciseId) {
                if (found) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                match = exercise;
                found = true;
            }
        }
        if (!found) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return match.getName();
    }

    public final String getExerciseTimeTitle() {
        return this.resourceManager.getString(R.string.statistic_type_exercise_time, new Object[0]);
    }
}
