package com.valrenia.athylps.presentation.rules.list;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentCommonListBinding;

import f.r.c.l;
import f.r.d.j;
import f.r.d.k;

/**
 * Singleton function that binds an existing view to FragmentCommonListBinding; it only binds and
 * does not inflate.
 */
final class RulesListBindingFactory extends j implements l<View, FragmentCommonListBinding> {
    public static final RulesListBindingFactory INSTANCE = new RulesListBindingFactory();

    RulesListBindingFactory() {
        super(1, FragmentCommonListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentCommonListBinding;", 0);
    }

    @Override
    public final FragmentCommonListBinding d(View p0) {
        // Rejects a null view before binding.
        k.f(p0, "p0");
        return FragmentCommonListBinding.bind(p0);
    }
}
