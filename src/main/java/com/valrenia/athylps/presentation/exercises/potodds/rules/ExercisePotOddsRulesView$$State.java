package com.valrenia.athylps.presentation.exercises.potodds.rules;

import b.a.a.p.b_2;

import java.util.Set;

public class ExercisePotOddsRulesViewState extends b.a.a.p.a_2<ExercisePotOddsRulesView> implements ExercisePotOddsRulesView{
    @Override
    public void showExercisePotOddsRules(ExercisePotOddsRulesModel model) {
        // The command is stored before delivery so views attached later still receive it.
        ShowExercisePotOddsRulesCommand command = new ShowExercisePotOddsRulesCommand(model);
        j.b(command);
        Set<ExercisePotOddsRulesView> views = k;
        // With no views attached, the command stays queued for replay.
        if (views != null && !views.isEmpty()) {
            for (ExercisePotOddsRulesView view : k) {
                view.showExercisePotOddsRules(model);
            }

            // Second call on the command queue after every attached view has been shown the model.
            j.a(command);
        }

    }

    /**
     * Replays a single showExercisePotOddsRules call with the saved model.
     */
    public class ShowExercisePotOddsRulesCommand extends b_2<ExercisePotOddsRulesView> {

        public final ExercisePotOddsRulesModel model;
        ShowExercisePotOddsRulesCommand(ExercisePotOddsRulesModel model) {
            super("showExercisePotOddsRules", b.a.a.p.d.a_2.class);
            this.model = model;
        }

        @Override
        public void a(ExercisePotOddsRulesView view) {
            view.showExercisePotOddsRules(this.model);
        }

    }
}
