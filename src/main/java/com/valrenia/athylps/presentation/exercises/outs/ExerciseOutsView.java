/*
 * View contract for the outs exercise that combines model display for ExerciseOutsUiModel with
 * progress reporting, and adds no methods of its own.
 */
package com.valrenia.athylps.presentation.exercises.outs;

import com.valrenia.athylps.presentation.common.ProgressListener;
import com.valrenia.athylps.presentation.exercises.common.ExerciseModelView;

public interface ExerciseOutsView extends ExerciseModelView<ExerciseOutsUiModel>, ProgressListener {
}
