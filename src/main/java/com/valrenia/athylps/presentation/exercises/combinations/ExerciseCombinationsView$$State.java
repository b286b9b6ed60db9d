package com.valrenia.athylps.presentation.exercises.combinations;

import com.valrenia.athylps.presentation.exercises.common.ExerciseViewState;

/**
 * View state of the combinations screen.
 */
public class ExerciseCombinationsView$$State extends ExerciseViewState<ExerciseCombinationsModel, ExerciseCombinationsView>
    implements ExerciseCombinationsView {
}
