package com.valrenia.athylps.presentation.rules.carousel;

import android.view.View;

import com.valrenia.athylps.databinding.FragmentCommonCarouselBinding;

import f.r.c.l;
import f.r.d.j;
import f.r.d.k;

/**
 * Shared instance for the carousel binding delegate; d wraps FragmentCommonCarouselBinding.bind
 * for a view inflated from fragment_common_carousel.
 */
final class CarouselBindingFunction
extends j
implements l<View, FragmentCommonCarouselBinding> {
    final static CarouselBindingFunction INSTANCE;

    static {
        INSTANCE = new CarouselBindingFunction();
    }

    CarouselBindingFunction() {
        super(1, FragmentCommonCarouselBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valrenia/athylps/databinding/FragmentCommonCarouselBinding;", 0);
    }

    public final FragmentCommonCarouselBinding d(View view) {
        k.f(view, "p0");
        return FragmentCommonCarouselBinding.bind(view);
    }

}
