/*
 * An abstract bottom page that shows a hint model of type T, which subclasses receive through
 * setHintModel. Child views found by id are kept in a map, so each id is looked up in the layout
 * only once.
 */
package com.valrenia.athylps.presentation.exercises.common;

import android.content.Context;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class HintView<T> extends BottomPageView {
    public Map<Integer, View> views = new LinkedHashMap();

    public HintView(Context ctx, int layoutRes) {
        super(ctx, layoutRes, 0, 4, null);
        Intrinsics.checkNotNullParameter(ctx, "context");
    }

    /**
     * Answers from the map when it can; otherwise it searches the layout and stores only a
     * non-null result, so an id that is absent is searched again on every call.
     */
    @Override
    public View findCachedView(int id) {
        View cachedView;
        View view = views.get(id);
        if (view != null) {
            cachedView = view;
        } else {
            view = findViewById(id);
            if (view != null) {
                views.put(id, view);
                cachedView = view;
            } else {
                cachedView = null;
            }
        }
        return cachedView;
    }

    public abstract void setHintModel(T hintModel);
}
