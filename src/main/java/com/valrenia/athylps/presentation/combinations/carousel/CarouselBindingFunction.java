/*
 * Wraps FragmentCommonCarouselBinding.bind as a one-argument Kotlin function object, so the
 * binding delegate can turn a fragment's root view into its binding. The single shared INSTANCE is
 * passed to FragmentViewBindingDelegate. The untyped invoke casts its argument to View and
 * forwards it to the typed one.
 */
package com.valrenia.athylps.presentation.combinations.carousel;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentCommonCarouselBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CarouselBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final CarouselBindingFunction INSTANCE = new CarouselBindingFunction();

    CarouselBindingFunction() {
        super(1, FragmentCommonCarouselBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding" +
                        "/FragmentCommonCarouselBinding;",
                0);
    }

    @Override
    public Object invoke(Object view) {
        return invoke((View) view);
    }

    public final FragmentCommonCarouselBinding invoke(View view) {
        // A null view fails here with the Kotlin null-check exception naming parameter p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentCommonCarouselBinding.bind(view);
    }
}
