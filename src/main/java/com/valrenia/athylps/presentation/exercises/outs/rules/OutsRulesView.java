package com.valrenia.athylps.presentation.exercises.outs.rules;

import moxy.MvpView;

/**
 * View contract for the outs rules screen; one call renders the whole model.
 */
public interface OutsRulesView extends MvpView {
    /**
     * Called for each new model, and again when the view state replays to a view that attaches.
     */
    void showRules(ExerciseOutsRulesModel model);
}
