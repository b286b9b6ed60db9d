package com.valrenia.athylps.presentation.rules.carousel.pages;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentRulesRoundBinding;

import f.r.c.l;
import f.r.d.j;
import f.r.d.k;

/**
 * Shared instance for the flop binding delegate; d calls FragmentRulesRoundBinding.bind on a view
 * inflated from fragment_rules_round.
 */
final class FlopBindingFunction
extends j
implements l<View, FragmentRulesRoundBinding> {
    final static FlopBindingFunction INSTANCE;

    static {
        INSTANCE = new FlopBindingFunction();
    }

    FlopBindingFunction() {
        super(1, FragmentRulesRoundBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentRulesRoundBinding;", 0);
    }

    public final FragmentRulesRoundBinding d(View view) {
        k.f(view, "p0");
        return FragmentRulesRoundBinding.bind(view);
    }

}
