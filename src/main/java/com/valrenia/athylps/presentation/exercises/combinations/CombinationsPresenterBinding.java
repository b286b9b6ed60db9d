package com.valrenia.athylps.presentation.exercises.combinations;

import com.valrenia.athylps.presentation.exercises.common.ExerciseViewState;

/**
 * View state of the combinations screen.
 */
public class CombinationsPresenterBinding extends ExerciseViewState<ExerciseCombinationsViewState, ExerciseCombinationsView>
    implements ExerciseCombinationsView {
}
