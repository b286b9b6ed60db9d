/*
 * Gives the carousel fragment's binding delegate one shared Kotlin Function1 that turns a View
 * into a FragmentCommonCarouselBinding; the untyped invoke casts its argument and forwards it to
 * the typed one.
 */
package com.valrenia.athylps.presentation.rules.carousel;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentCommonCarouselBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared instance for the carousel binding delegate; it wraps FragmentCommonCarouselBinding.bind
 * for a view inflated from fragment_common_carousel.
 */
final class CarouselBindingFunction
extends FunctionReferenceImpl
implements Function1 {
    final static CarouselBindingFunction INSTANCE;

    static {
        INSTANCE = new CarouselBindingFunction();
    }

    CarouselBindingFunction() {
        // Arity 1 plus the owner class, method name and JVM signature describe the referenced bind
        // method; the flags argument is 0.
        super(1, FragmentCommonCarouselBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentCommonCarouselBinding;", 0);
    }

    @Override
    public Object invoke(Object view) {
        // An argument that is not a View fails here with ClassCastException before bind runs.
        return invoke((View) view);
    }

    public final FragmentCommonCarouselBinding invoke(View view) {
        // A null view throws at once, naming the parameter p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentCommonCarouselBinding.bind(view);
    }

}
