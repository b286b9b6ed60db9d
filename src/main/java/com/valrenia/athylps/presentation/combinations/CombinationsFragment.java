/*
 * Hosts the combinations section as a toolbar fragment whose only logic is routing. The presenter
 * arrives through CombinationsFragmentInjector or the Moxy binder, and each back press goes to it
 * along with whether the child back stack is empty. A view-id cache is filled lazily by
 * findCachedViewById and emptied when the view is destroyed, so lookups do not return views of a
 * destroyed layout.
 */
package com.valrenia.athylps.presentation.combinations;

import android.view.View;

import moxy.MvpView;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.common.ToolbarFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CombinationsFragment extends ToolbarFragment implements MvpView, Named {
    private final String fragmentName;

    public CombinationsPresenter presenter;
    /**
     * Maps ids to views found under the current root, and is valid only while that view exists,
     * which is why onDestroyView clears it.
     */
    public Map<Integer, View> viewCache;

    public CombinationsFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        this.fragmentName = "Combinations";
    }

    public final CombinationsPresenter getPresenter() {
        CombinationsPresenter combinationsPresenter = this.presenter;
        if (combinationsPresenter != null) {
            return combinationsPresenter;
        }
        // Throws UninitializedPropertyAccessException when read before injection, so the return
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final CombinationsPresenter getPresenterForBinding() {
        return getPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public String getName() {
        return this.fragmentName;
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // On a miss it falls back to the root's findViewById, and only found views are cached, so
        // an absent id is searched again next time. Null comes back while there is no root view.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                }
            }
        }

        return view;
    }

    @Override
    public boolean onBackPressed() {
        // An empty child back stack counts as root. For example, 0 entries makes the presenter
        // exit through mainRouter, while 2 entries only pops the child stack. Returning true
        // always marks the press as handled.
        getPresenter().navigateBack(getChildFragmentManager().getBackStackEntryCount() == 0);
        return true;
    }
}
