/*
 * Holds no state, so the single shared INSTANCE serves each use; invoke rejects a null view and
 * then returns whatever the binding class's static bind produces for it.
 */
package com.valrenia.athylps.presentation.exercises.potodds.rules;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentExercisePotOddsRulesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function handed to the view binding delegate; binds a root view to FragmentExercisePotOddsRulesBinding.
 */
final class ExercisePotOddsRulesBindingFunction extends Lambda<FragmentExercisePotOddsRulesBinding> implements Function1<View, FragmentExercisePotOddsRulesBinding> {
    public static final ExercisePotOddsRulesBindingFunction INSTANCE;

    static {
        INSTANCE = new ExercisePotOddsRulesBindingFunction();
    }

    @Override
    public final FragmentExercisePotOddsRulesBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentExercisePotOddsRulesBinding.bind(view);
    }

    ExercisePotOddsRulesBindingFunction() {
        // The 1 is the function's arity and matches the single View parameter of Function1.
        super(1);
    }
}
