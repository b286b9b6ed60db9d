package com.valrenia.athylps.presentation.settings.list;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentSettingsBinding;

import f.r.c.l;
import f.r.d.j;
import f.r.d.k;

/**
 * Turns a fragment root view into its FragmentSettingsBinding for the view binding delegate.
 */
final class Binder extends j implements l<View, FragmentSettingsBinding> {
    public static final Binder INSTANCE = new Binder();

    Binder() {
        super(1, FragmentSettingsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentSettingsBinding;", 0);
    }

    @Override
    public final FragmentSettingsBinding d(View p0) {
        k.f(p0, "p0");
        return FragmentSettingsBinding.bind(p0);
    }
}
