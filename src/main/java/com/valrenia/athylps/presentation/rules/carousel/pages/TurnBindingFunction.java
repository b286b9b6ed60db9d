/*
 * Turns a View into a FragmentRulesRoundBinding for the binding delegate of TurnRulesFragment; the
 * untyped invoke casts its argument and forwards it to the typed one.
 */
package com.valrenia.athylps.presentation.rules.carousel.pages;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentRulesRoundBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared instance for the turn binding delegate; it calls FragmentRulesRoundBinding.bind on a view
 * inflated from fragment_rules_round.
 */
final class TurnBindingFunction
extends FunctionReferenceImpl
implements Function1 {
    final static TurnBindingFunction INSTANCE;

    static {
        INSTANCE = new TurnBindingFunction();
    }

    TurnBindingFunction() {
        super(1, FragmentRulesRoundBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentRulesRoundBinding;", 0);
    }

    @Override
    public Object invoke(Object view) {
        // An argument that is not a View fails with ClassCastException.
        return invoke((View) view);
    }

    public final FragmentRulesRoundBinding invoke(View view) {
        // A null view throws here, naming the parameter p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentRulesRoundBinding.bind(view);
    }

}
