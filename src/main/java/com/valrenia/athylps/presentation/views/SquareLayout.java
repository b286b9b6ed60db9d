/*
 * A FrameLayout that measures itself and its children with the width spec passed in as the height
 * spec as well, so the height follows the width.
 */
package com.valrenia.athylps.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SquareLayout extends FrameLayout {
    public Map<Integer, View> viewCache;

    /**
     * Used for XML inflation; mask 4 sets defStyleAttr to 0 and keeps the attributes.
     */
    public SquareLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SquareLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
    }

    public SquareLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Uses the width spec for both dimensions to stay square.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is dropped entirely, so any height in the layout params has no
        // effect. An exact width of 300px yields an exact height of 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
