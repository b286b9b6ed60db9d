package com.valrenia.athylps.presentation.rules.carousel.pages;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentRulesKickerBinding;

import f.r.c.l;
import f.r.d.j;
import f.r.d.k;

/**
 * Shared instance for the kicker binding delegate; d calls FragmentRulesKickerBinding.bind on a
 * view inflated from fragment_rules_kicker.
 */
final class KickerBindingFunction
extends j
implements l<View, FragmentRulesKickerBinding> {
    final static KickerBindingFunction INSTANCE;

    static {
        INSTANCE = new KickerBindingFunction();
    }

    KickerBindingFunction() {
        super(1, FragmentRulesKickerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentRulesKickerBinding;", 0);
    }

    public final FragmentRulesKickerBinding d(View view) {
        k.f(view, "p0");
        return FragmentRulesKickerBinding.bind(view);
    }

}
