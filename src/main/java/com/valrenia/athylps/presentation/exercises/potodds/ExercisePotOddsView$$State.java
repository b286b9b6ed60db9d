package com.valrenia.athylps.presentation.exercises.potodds;

import com.valrenia.athylps.presentation.exercises.common.ExerciseViewState;

/**
 * View state of the pot-odds screen.
 */
public class ExercisePotOddsView$$State extends ExerciseViewState<PotOddsExerciseModel, ExercisePotOddsView>
    implements ExercisePotOddsView {
}
