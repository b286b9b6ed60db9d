/*
 * Adapts FragmentCommonListBinding.bind into a one-argument Kotlin function, so a view-binding
 * delegate can turn a fragment's root View into its list binding. One shared INSTANCE serves all
 * callers.
 */
package com.valrenia.athylps.presentation.rules.list;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentCommonListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RulesListBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final RulesListBindingFunction INSTANCE = new RulesListBindingFunction();

    RulesListBindingFunction() {
        super(1, FragmentCommonListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentCommonListBinding;", 0);
    }

    @Override
    public Object invoke(Object view) {
        // Untyped Function1 entry point. Any argument that is not a View fails the cast with
        // ClassCastException.
        return invoke((View) view);
    }

    public final FragmentCommonListBinding invoke(View view) {
        // A null view throws here, reported under the name p0, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentCommonListBinding.bind(view);
    }
}
