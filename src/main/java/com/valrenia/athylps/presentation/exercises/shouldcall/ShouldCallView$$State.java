package com.valrenia.athylps.presentation.exercises.shouldcall;

import com.valrenia.athylps.presentation.exercises.common.ExerciseViewState;

/**
 * View state of the should-call screen.
 */
public class ShouldCallView$$State extends ExerciseViewState<ShouldCallUiModel, ShouldCallView>
    implements ShouldCallView {
}
