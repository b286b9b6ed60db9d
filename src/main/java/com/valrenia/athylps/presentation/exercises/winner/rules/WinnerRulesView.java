package com.valrenia.athylps.presentation.exercises.winner.rules;

/**
 * View side of the winner rules screen; implemented by the fragment and the view state.
 */
public interface WinnerRulesView extends moxy.MvpView {

    /**
     * Receives the whole worked example at once, on the main thread.
     */
    void showWinnerRules(ExerciseWinnerRulesModel model);
}
