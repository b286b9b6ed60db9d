/*
 * A shared one-argument function that turns a fragment's root View into its
 * FragmentExerciseOddsRulesBinding by calling bind. ExerciseOddsRulesFragment passes the single
 * INSTANCE to its binding delegate.
 */
package com.valrenia.athylps.presentation.exercises.odds.rules;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentExerciseOddsRulesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExerciseOddsRulesBindingFunction extends Lambda<FragmentExerciseOddsRulesBinding> implements Function1<View, FragmentExerciseOddsRulesBinding> {
    public static final ExerciseOddsRulesBindingFunction INSTANCE = new ExerciseOddsRulesBindingFunction();

    ExerciseOddsRulesBindingFunction() {
        // The 1 passed up is the function's arity: one View argument.
        super(1);
    }

    @Override
    public final FragmentExerciseOddsRulesBinding invoke(View view) {
        return FragmentExerciseOddsRulesBinding.bind(view);
    }
}
