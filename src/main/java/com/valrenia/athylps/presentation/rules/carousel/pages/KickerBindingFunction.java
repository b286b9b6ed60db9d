/*
 * Turns a View into a FragmentRulesKickerBinding for the binding delegate of KickerRulesFragment;
 * the untyped invoke casts its argument and forwards it to the typed one.
 */
package com.valrenia.athylps.presentation.rules.carousel.pages;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentRulesKickerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared instance for the kicker binding delegate; it calls FragmentRulesKickerBinding.bind on a
 * view inflated from fragment_rules_kicker.
 */
final class KickerBindingFunction
extends FunctionReferenceImpl
implements Function1 {
    final static KickerBindingFunction INSTANCE;

    static {
        INSTANCE = new KickerBindingFunction();
    }

    KickerBindingFunction() {
        super(1, FragmentRulesKickerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentRulesKickerBinding;", 0);
    }

    @Override
    public Object invoke(Object view) {
        // An argument that is not a View fails here with ClassCastException before bind runs.
        return invoke((View) view);
    }

    public final FragmentRulesKickerBinding invoke(View view) {
        // A null view throws at once, naming the parameter p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentRulesKickerBinding.bind(view);
    }

}
