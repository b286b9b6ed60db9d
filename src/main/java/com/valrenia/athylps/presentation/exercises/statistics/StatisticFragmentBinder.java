package com.valrenia.athylps.presentation.exercises.statistics;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentStatisticListBinding;

import f.r.c.l;

/**
 * Binds an inflated view to the list layout's generated binding for the fragment's binding
 * delegate.
 */
final class StatisticFragmentBinder extends f.r.d.j implements l<View, FragmentStatisticListBinding> {
    public static final StatisticFragmentBinder INSTANCE = new StatisticFragmentBinder();

    StatisticFragmentBinder() {
        super(1, FragmentStatisticListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentStatisticListBinding;", 0);
    }

    @Override
    public final FragmentStatisticListBinding d(View view) {
        f.r.d.k.f(view, "p0");
        return FragmentStatisticListBinding.bind(view);
    }
}
