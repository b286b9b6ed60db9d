package com.valrenia.athylps.presentation.exercises.shouldcall.rules;

/**
 * View side of the rules screen; implemented by the fragment and the dispatcher.
 */
public interface ExerciseShouldCallRulesView extends b.a.a.j {

    void showRules(ExerciseShouldCallRulesModel model);
}
