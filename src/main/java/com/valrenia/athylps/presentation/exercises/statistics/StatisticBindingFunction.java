/*
 * Adapts the layout's binding factory FragmentStatisticListBinding.bind into a one-argument Kotlin
 * function, so the fragment's binding delegate can turn a root View into a typed binding; the
 * shared INSTANCE is the only one used.
 */
package com.valrenia.athylps.presentation.exercises.statistics;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentStatisticListBinding;

import kotlin.jvm.functions.Function1;

final class StatisticBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final StatisticBindingFunction INSTANCE = new StatisticBindingFunction();

    StatisticBindingFunction() {
        // Arity 1 plus the owner class, method name and JVM signature describe the referenced bind
        // method for Kotlin reflection.
        super(1, FragmentStatisticListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentStatisticListBinding;", 0);
    }

    @Override
    public Object invoke(Object view) {
        // The untyped entry point casts its argument to View and forwards to the typed overload.
        return invoke((View) view);
    }

    public final FragmentStatisticListBinding invoke(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentStatisticListBinding.bind(view);
    }
}
