/*
 * Small view helpers. dpToPx scales by the display density and truncates; for example, 10 dp at
 * density 2.75 gives 27 px. inflate inflates a layout using the parent's context.
 */
package com.valrenia.athylps.ui.extensions;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final int dpToPx(int value) {
        // Resources.getSystem() gives the device's density, ignoring any per-context override.
        return (int) (value * Resources.getSystem().getDisplayMetrics().density);
    }

    public static final View inflate(ViewGroup viewGroup, int layoutRes, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // Passing viewGroup as root makes the layout's LayoutParams come from it even when
        // attachToRoot is false. With true, the returned view is the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(layoutRes, viewGroup, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(re…urce, this, attachToRoot)");
        return view;
    }

    // Default-argument bridge: bit 2 of the mask means attachToRoot was omitted and defaults to false.
    public static View inflate$default(ViewGroup viewGroup, int layoutRes, boolean attachToRoot, int mask,
                                       Object marker) {
        return inflate(viewGroup, layoutRes, (mask & 2) != 0 ? false : attachToRoot);
    }
}
