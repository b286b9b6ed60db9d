/*
 * Joins the exercise view contract, typed to ExerciseWinnerModel, with the progress-listener
 * contract, and declares nothing of its own.
 */
package com.valrenia.athylps.presentation.exercises.winner;

import com.valrenia.athylps.presentation.common.ProgressListener;
import com.valrenia.athylps.presentation.exercises.common.ExerciseModelView;

public interface ExerciseWinnerView
    extends
      ExerciseModelView<ExerciseWinnerModel>,
      ProgressListener {
}
