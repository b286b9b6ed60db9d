/*
 * Combines the exercise contract for ExerciseOddsUiModel with progress reporting.
 * ExerciseOddsView$$State implements this interface to record and forward its calls.
 */
package com.valrenia.athylps.presentation.exercises.odds;

import com.valrenia.athylps.presentation.common.ProgressListener;
import com.valrenia.athylps.presentation.exercises.common.ExerciseModelView;

public interface ExerciseOddsView extends ExerciseModelView<ExerciseOddsUiModel>, ProgressListener {
}
