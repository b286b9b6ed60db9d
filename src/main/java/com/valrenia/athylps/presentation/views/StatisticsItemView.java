/*
 * A LinearLayout that reports the width offered by its parent, and the offered height minus
 * dpToPx(40), after measuring its children against the full specs.
 */
package com.valrenia.athylps.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StatisticsItemView extends LinearLayout {
    public Map<Integer, View> viewCache;

    /**
     * Used for XML inflation; mask 4 makes the synthetic constructor pass 0 as defStyleAttr.
     */
    public StatisticsItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public StatisticsItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
    }

    public StatisticsItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against the untouched specs first; the call below changes only
        // this view's own reported size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the size part of each spec is used and the mode is ignored. If dpToPx(40) returned
        // 80, an offered height of 500 would be reported as 420.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec) - ViewExtensionsKt.dpToPx(40));
    }
}
