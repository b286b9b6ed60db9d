package com.valrenia.athylps.presentation.exercises;

import android.view.View;

import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.common.ToolbarFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import moxy.MvpView;

/**
 * Host screen for the exercises section; its child navigation stack starts with the exercises
 * list and is driven by its presenter.
 */
public final class ExercisesFragment extends ToolbarFragment implements MvpView, Named {

    private final String title = "Exercises";

    public ExercisesPresenter presenter;

    /**
     * Views stay cached until onDestroyView clears the map, so no stale view outlives its layout.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final ExercisesPresenter getPresenter() {
        ExercisesPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        // Never reached, because the call above always throws.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here makes lookups after a re-created view find the new views.
        this.clearViews();
    }

    @Override
    public String getName() {
        return this.title;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public View findCachedViewById(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    // Only views that were found get cached; a missing id is searched again on the
                    // next call.
                    this.viewCache.put(id, view);
                }
            }
        }
        return view;
    }

    @Override
    public boolean onBackPressed() {
        // With an empty child back stack the whole section is left through the main router.
        this.getPresenter().navigateBack(this.getChildFragmentManager().getBackStackEntryCount() == 0);
        // Always reports the press as handled: the presenter exits either the nested stack or the
        // whole section.
        return true;
    }
}
