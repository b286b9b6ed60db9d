package com.valrenia.athylps.presentation.exercises.odds.rules;

import moxy.MvpView;

/**
 * View contract for the odds rules screen; one call renders the whole model.
 */
public interface OddsRulesView extends MvpView {
    /**
     * The presenter calls this on the main thread with a fully built model.
     */
    void showOddsRules(ExerciseOddsRulesModel model);
}
