package com.valrenia.athylps.presentation.rules.carousel.pages;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentRulesRoundBinding;

import f.r.c.l;
import f.r.d.j;
import f.r.d.k;

/**
 * Shared instance for the turn binding delegate; d calls FragmentRulesRoundBinding.bind on a view
 * inflated from fragment_rules_round.
 */
final class TurnBindingFunction
extends j
implements l<View, FragmentRulesRoundBinding> {
    final static TurnBindingFunction INSTANCE;

    static {
        INSTANCE = new TurnBindingFunction();
    }

    TurnBindingFunction() {
        super(1, FragmentRulesRoundBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentRulesRoundBinding;", 0);
    }

    public final FragmentRulesRoundBinding d(View view) {
        k.f(view, "p0");
        return FragmentRulesRoundBinding.bind(view);
    }

}
