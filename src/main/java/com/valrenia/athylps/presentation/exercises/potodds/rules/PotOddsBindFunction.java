package com.valrenia.athylps.presentation.exercises.potodds.rules;

import android.view.View;

import com.valrenia.athylps.binding.PotOddsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function handed to the view binding delegate; binds a root view to PotOddsBinding.
 */
final class PotOddsBindFunction extends Lambda<PotOddsBinding> implements Function1<View, PotOddsBinding> {
    public static final PotOddsBindFunction INSTANCE;

    static {
        INSTANCE = new PotOddsBindFunction();
    }

    @Override
    public final PotOddsBinding invoke(View view) {
        // A null view is rejected here.
        Intrinsics.checkNotNullParameter(view, "p0");
        return PotOddsBinding.bind(view);
    }

    PotOddsBindFunction() {
        super(1);
    }
}
