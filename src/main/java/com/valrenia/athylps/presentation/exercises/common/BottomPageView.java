package com.valrenia.athylps.presentation.exercises.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One page of the exercise pager: a header with the page title (and a close button that only the
 * ad page shows) above the page's own layout, which gets the remaining height.
 */
public class BottomPageView extends LinearLayout {

    public BottomPageView(Context context, int layoutRes, int backgroundColor) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // ViewPager2 requires every page to fill it.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        setBackgroundColor(backgroundColor);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The header is inflated first, so it sits above the page layout added next.
        inflater.inflate(R.layout.view_bottom_page, this, true);
        // Height 0 with weight 1 makes this layout take all of the height left under the header.
        addView(inflater.inflate(layoutRes, this, false), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public BottomPageView(Context context, int layoutRes) {
        // Colour 0 is fully transparent, so the page has no background of its own.
        this(context, layoutRes, 0);
    }

    /**
     * Default-argument bridge: bit 4 of the mask means the background colour was left out and is
     * none.
     */
    public BottomPageView(Context context, int layoutRes, int backgroundColor, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is read, so mask 5 also gives colour 0 while layoutRes is always used as
        // passed.
        this(context, layoutRes, (mask & 4) != 0 ? 0 : backgroundColor);
    }

    public final void setPageTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((TextView) findCachedView(ViewIds.pageTitle)).setText(title);
    }

    /**
     * Subclasses cache the views they look up; this base looks them up every time.
     */
    public View findCachedView(int id) {
        return findViewById(id);
    }
}
