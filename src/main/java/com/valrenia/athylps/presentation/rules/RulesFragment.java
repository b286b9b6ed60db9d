/*
 * Rules section screen, named "Rules", that hands back presses to RulesPresenter and keeps a
 * lazily filled map of looked-up views. Its child back stack count decides whether back leaves the
 * section or steps back inside it.
 */
package com.valrenia.athylps.presentation.rules;

import android.view.View;

import moxy.MvpView;

import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.common.ToolbarFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RulesFragment extends ToolbarFragment implements MvpView, Named {

    private final String name = "Rules";

    public RulesPresenter presenter;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final RulesPresenter getPresenter() {
        RulesPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final RulesPresenter getPresenterForBinding() {
        return this.getPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public View findCachedViewById(int id) {
        // Looks in the map first; on a miss it searches the fragment's view and caches only
        // non-null results, so a missing id or absent view returns null and is searched again next
        // time.
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public boolean onBackPressed() {
        // An empty child back stack makes the presenter exit through the main router; returning
        // true marks the press as handled.
        this.getPresenter().navigateBack(this.getChildFragmentManager().getBackStackEntryCount() == 0);
        return true;
    }
}
