package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerFragment;

/**
 * Injection subcomponent for ExerciseWinnerFragment, with a Builder typed to that fragment.
 */
public interface ExerciseWinnerFragmentSubcomponent extends c.a.b_2<ExerciseWinnerFragment> {

    abstract class Builder extends c.a.b_2.a_2<ExerciseWinnerFragment> {}
}
