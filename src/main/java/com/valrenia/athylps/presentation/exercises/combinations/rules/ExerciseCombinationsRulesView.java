package com.valrenia.athylps.presentation.exercises.combinations.rules;

/**
 * View side of the combinations rules screen; implemented by the fragment and the view state.
 */
public interface ExerciseCombinationsRulesView extends moxy.MvpView {

    /**
     * The presenter delivers each model on the main thread, and every call replaces the example
     * shown before.
     */
    void showRules(ExerciseCombinationsRulesModel model);
}
