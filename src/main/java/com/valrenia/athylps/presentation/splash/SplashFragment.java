/*
 * Splash screen fragment with a fixed layout and no view methods of its own; navigation is driven
 * by its presenter, which is set by SplashFragmentInjector or by Moxy through the public field.
 */
package com.valrenia.athylps.presentation.splash;

import android.view.View;

import com.valrenia.athylps.R;
import com.valrenia.athylps.presentation.common.InjectableFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SplashFragment extends InjectableFragment implements moxy.DefaultView {

    private final int layoutRes;

    /**
     * Views kept by id; emptied in clearViews whenever the view is destroyed.
     */
    public Map<Integer, View> viewCache;

    /**
     * Public so SplashFragmentInjector and the presenter binder can assign it directly.
     */
    public SplashPresenter presenter;

    @Override
    public void onDestroyView() {
        // Clears the cached views after the parent's onDestroyView has run.
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    public SplashFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        this.layoutRes = R.layout.fragment_splash;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    /**
     * Returns the injected presenter; when it is null, throwUninitializedPropertyAccessException is
     * called with the field name.
     */
    public final SplashPresenter requirePresenter() {
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            return splashPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Used by the presenter binder to hand the presenter to Moxy, so it throws when nothing was
     * injected.
     */
    public final SplashPresenter getPresenter() {
        return requirePresenter();
    }
}
