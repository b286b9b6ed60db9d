package com.valrenia.athylps.presentation.exercises.potodds.rules;

/**
 * View contract for the rules screen; one call renders the whole model.
 */
public interface ExercisePotOddsRulesView extends b.a.a.j {
    void showExercisePotOddsRules(ExercisePotOddsRulesModel model);
}
