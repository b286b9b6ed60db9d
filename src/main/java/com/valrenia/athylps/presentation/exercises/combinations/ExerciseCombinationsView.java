package com.valrenia.athylps.presentation.exercises.combinations;

import com.valrenia.athylps.presentation.common.ProgressListener;
import com.valrenia.athylps.presentation.exercises.common.ExerciseModelView;

/**
 * Combinations exercise screen that shows an exercise model and reports loading progress.
 */
public interface ExerciseCombinationsView extends ExerciseModelView<ExerciseCombinationsModel>, ProgressListener {
}
