package com.valrenia.athylps.presentation.exercises.shouldcall.rules;

/**
 * View side of the rules screen; implemented by the fragment and the view state.
 */
public interface ExerciseShouldCallRulesView extends moxy.MvpView {

    void showRules(ExerciseShouldCallRulesModel model);
}
