package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.winner.rules.ExerciseWinnerRulesFragment;

/**
 * Injection subcomponent for ExerciseWinnerRulesFragment, with a Builder typed to that fragment.
 */
public interface ExerciseWinnerRulesFragmentSubcomponent extends c.a.b_2<ExerciseWinnerRulesFragment> {

    abstract class Builder extends c.a.b_2.a_2<ExerciseWinnerRulesFragment> {}
}
