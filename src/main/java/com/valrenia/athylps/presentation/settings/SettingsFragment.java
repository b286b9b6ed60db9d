/*
 * Hosts the settings screen as a toolbar fragment named Settings and hands back presses to its
 * presenter. It caches child views by id for findCachedViewById and empties that cache when its
 * view is destroyed.
 */
package com.valrenia.athylps.presentation.settings;

import android.view.View;

import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.common.ToolbarFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsFragment extends ToolbarFragment implements moxy.DefaultView, Named {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final String title= "Settings";
    public SettingsPresenter presenter;

    public final SettingsPresenter getPresenter() {

       return this.presenter;
    }

    // Used by the presenter binder to obtain the injected presenter.
    public final SettingsPresenter getPresenterForBinding() {
        return getPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public View findCachedViewById(int id) {
        // On a hit the cached view is returned. On a miss the current root is searched and only a
        // non-null result is stored, so misses are retried on the next call and null is returned
        // while there is no view.
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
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
        // Passes true when the child back stack is empty. The press is always reported as handled,
        // even when the presenter only exits the nested router.
        this.getPresenter().navigateBack(this.getChildFragmentManager().getBackStackEntryCount() == 0);
        return true;
    }
}
