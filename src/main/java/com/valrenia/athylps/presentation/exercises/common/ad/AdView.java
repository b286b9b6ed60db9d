/*
 * A bottom page for sponsored content. The constructor sets the page title from a string resource
 * and shows a close button whose clicks run the supplied action. Child views are looked up by id
 * once and then served from a map. setAdModel takes the ad state that the pager adapter hands to
 * this page.
 */
package com.valrenia.athylps.presentation.exercises.common.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.presentation.exercises.common.BottomPageView;
import com.valrenia.athylps.resources.state.SealedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressLint("ViewConstructor")
public final class AdView extends BottomPageView {
    private final Function0<Unit> closeAction;
    public Map<Integer, View> viewCache;

    /**
     * The layout must contain an ImageView with the closeButton id. Otherwise the cast or the
     * later calls on it fail while the view is being built, because findCachedView returns null
     * for a missing id.
     */
    public AdView(Context ctx, Function0<Unit> closeAction) {
        super(ctx, R.layout.view_exercises_ad, -1);
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(closeAction, "closeAction");
        this.viewCache = new LinkedHashMap();
        this.closeAction = closeAction;
        String title = ctx.getString(R.string.title_sponsored);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.title_sponsored)");
        setPageTitle(title);
        ImageView closeButton = (ImageView) findCachedView(ViewIds.closeButton);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(v -> closeAction.invoke());
    }

    /**
     * A hit comes from viewCache. A miss falls back to findViewById and stores only non-null
     * views, so a missing id is looked up again on each call and yields null.
     */
    @Override
    public View findCachedView(int id) {
        View cachedView;
        View view = viewCache.get(id);
        if (view != null) {
            cachedView = view;
        } else {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
                cachedView = view;
            } else {
                cachedView = null;
            }
        }
        return cachedView;
    }

    public final void setAdModel(SealedState adModel) {
        Intrinsics.checkNotNullParameter(adModel, "adModel");
    }
}
