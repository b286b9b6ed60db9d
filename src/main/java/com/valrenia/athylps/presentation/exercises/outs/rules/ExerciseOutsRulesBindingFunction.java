/*
 * Shared function object that turns an already inflated View into a
 * FragmentExerciseOutsRulesBinding by calling bind on it. ExerciseOutsRulesFragment hands INSTANCE
 * to its binding delegate. invoke fails on a null view before binding anything.
 */
package com.valrenia.athylps.presentation.exercises.outs.rules;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentExerciseOutsRulesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ExerciseOutsRulesBindingFunction extends Lambda<FragmentExerciseOutsRulesBinding> implements Function1<View, FragmentExerciseOutsRulesBinding> {
    public static final ExerciseOutsRulesBindingFunction INSTANCE = new ExerciseOutsRulesBindingFunction();

    ExerciseOutsRulesBindingFunction() {
        super(1);
    }

    @Override
    public final FragmentExerciseOutsRulesBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentExerciseOutsRulesBinding.bind(view);
    }
}
