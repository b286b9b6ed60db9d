/*
 * Function object that turns a root View into a FragmentCommonListBinding by calling the binding's
 * static bind method. A single shared INSTANCE is handed to the fragment's binding delegate.
 */
package com.valrenia.athylps.presentation.exercises.list;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentCommonListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingFunction extends FunctionReferenceImpl implements Function1 {

    public static final BindingFunction INSTANCE = new BindingFunction();

    BindingFunction() {
        super(1, FragmentCommonListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentCommonListBinding;", 0);
    }


    /**
     * Untyped entry point that Function1 requires. It casts the argument to View, so a non-View
     * argument fails with ClassCastException.
     */
    @Override
    public Object invoke(Object view) {
        return invoke((View) view);
    }

    public final FragmentCommonListBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentCommonListBinding.bind(view);
    }
}
