package com.valrenia.athylps.presentation.exercises.potodds;

import com.valrenia.athylps.presentation.common.ProgressListener;
import com.valrenia.athylps.presentation.exercises.common.ExerciseModelView;

/**
 * Pot odds exercise view: shows an exercise model and reports loading progress.
 */
public interface ExercisePotOddsView extends ExerciseModelView<PotOddsExerciseModel>, ProgressListener {
}
