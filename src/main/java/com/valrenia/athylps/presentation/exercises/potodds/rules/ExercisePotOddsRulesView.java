/*
 * Contract the rules presenter uses to hand a finished model to the screen.
 */
package com.valrenia.athylps.presentation.exercises.potodds.rules;

import moxy.MvpView;

public interface ExercisePotOddsRulesView extends MvpView {
    void showExercisePotOddsRules(ExercisePotOddsRulesModel model);
}
