package com.valrenia.athylps.presentation.exercises.odds.rules;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentExerciseOddsRulesBinding;

import f.r.c.l;

/**
 * Turns the fragment's root view into its generated binding. The delegate uses it to build the
 * binding.
 */
final class ExerciseOddsRulesBindingFactory extends f.r.d.j implements l<View, FragmentExerciseOddsRulesBinding> {
    public static final ExerciseOddsRulesBindingFactory INSTANCE = new ExerciseOddsRulesBindingFactory();

    ExerciseOddsRulesBindingFactory() {
        super(1, FragmentExerciseOddsRulesBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentExerciseOddsRulesBinding;", 0);
    }

    @Override
    public final FragmentExerciseOddsRulesBinding d(View view) {
        return FragmentExerciseOddsRulesBinding.bind(view);
    }
}
