package com.valrenia.athylps.presentation.exercises.shouldcall;

import com.valrenia.athylps.presentation.common.ProgressListener;
import com.valrenia.athylps.presentation.exercises.common.ExerciseModelView;

/**
 * Should-call exercise screen that shows an exercise model and reports loading progress.
 */
public interface ShouldCallView extends ExerciseModelView<ShouldCallUiModel>, ProgressListener {
}
