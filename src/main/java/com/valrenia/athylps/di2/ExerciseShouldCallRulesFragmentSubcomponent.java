package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.shouldcall.rules.ExerciseShouldCallRulesFragment;

/**
 * Injection subcomponent for ExerciseShouldCallRulesFragment; its Builder is bound to the same
 * fragment type.
 */
public interface ExerciseShouldCallRulesFragmentSubcomponent extends c.a.b_2<ExerciseShouldCallRulesFragment> {

    abstract class Builder extends c.a.b_2.a_2<ExerciseShouldCallRulesFragment> {}
}
