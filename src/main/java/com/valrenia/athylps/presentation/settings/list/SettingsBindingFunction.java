/*
 * Wraps FragmentSettingsBinding.bind as one shared single-argument function object, so the
 * settings fragment's binding delegate can turn the fragment's root view into its view binding.
 */
package com.valrenia.athylps.presentation.settings.list;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentSettingsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SettingsBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final SettingsBindingFunction INSTANCE = new SettingsBindingFunction();

    SettingsBindingFunction() {
        super(1, FragmentSettingsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentSettingsBinding;", 0);
    }

    public final FragmentSettingsBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentSettingsBinding.bind(view);
    }

    @Override
    public Object invoke(Object view) {
        return invoke((View) view);
    }
}
