package com.valrenia.athylps.presentation.exercises.shouldcall.rules;

/**
 * Buffers showRules as a command so views attached later also receive the last model.
 */
public class ExerciseShouldCallRulesViewDispatcher extends b.a.a.p.a_2<ExerciseShouldCallRulesView> implements ExerciseShouldCallRulesView {

    public class ShowRulesCommand extends b.a.a.p.b_2<ExerciseShouldCallRulesView> {

        public final ExerciseShouldCallRulesModel model;

        ShowRulesCommand(ExerciseShouldCallRulesModel model) {
            super("showExerciseShouldCallRules", b.a.a.p.d.a_2.class);
            this.model = model;
        }

        @Override
        public void a(ExerciseShouldCallRulesView view) {
            view.showRules(this.model);
        }
    }

    @Override
    public void showRules(ExerciseShouldCallRulesModel model) {
        ShowRulesCommand command = new ShowRulesCommand(model);
        // The command is recorded before delivery; if no views are attached it stays pending.
        j.b(command);
        if (k == null || k.isEmpty()) {
            return;
        }
        for (ExerciseShouldCallRulesView view : k) {
            view.showRules(model);
        }
        // Marks the command delivered only after every attached view has received it.
        j.a(command);
    }
}
