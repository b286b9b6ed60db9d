/*
 * Shows the combinations as a ViewPager of pages under a TabLayout strip, acting as the
 * CarouselView for CarouselPresenter. The layout is fragment_common_carousel, reached through a
 * FragmentCommonCarouselBinding that is bound on demand. When the presenter delivers the page
 * list, showCombinations installs a CombinationsPagerAdapter on the child fragment manager and
 * jumps to the index passed to CarouselFactory.newInstance. The tabs follow the pager but swallow
 * touches, so the user moves between pages by swiping rather than tapping tabs.
 */
package com.valrenia.athylps.presentation.combinations.carousel;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.databinding.FragmentCommonCarouselBinding;
import com.valrenia.athylps.presentation.combinations.carousel.pager.CombinationsPagerAdapter;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.google.android.material.tabs.TabLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CombinationsCarouselFragment extends InjectableFragment implements TitledFragment, CarouselView {
    /**
     * Entry point for creating the fragment with its start page; the marker constructor only
     * forwards to the private one.
     */
    public static final CarouselFactory FACTORY = new CarouselFactory(null);

    private final int titleRes;
    private final int layoutRes;
    /**
     * Builds the binding from the root view through CarouselBindingFunction; getBinding reads it
     * using delegatedProperties[0].
     */
    private final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Start page index, read from the arguments on first access and then fixed. A missing bundle,
     * or one without "initial_id", gives 0.
     */
    private final Lazy initialId;

    public CarouselPresenter presenter;
    public Map<Integer, View> viewCache;
    /**
     * Property descriptor the binding delegate is asked with; index 0 is its only entry.
     */
    static final KProperty<Object>[] delegatedProperties =
            new KProperty[]{Reflection.property1(new PropertyReference1Impl(CombinationsCarouselFragment.class, "binding",
                    "getBinding()Lcom/valrenia/athylps/databinding/FragmentCommonCarouselBinding;"
                    , 0))};

    public CombinationsCarouselFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();

        this.bindingDelegate = new FragmentViewBindingDelegate<>(CarouselBindingFunction.INSTANCE, this);
        this.layoutRes = R.layout.fragment_common_carousel;
        this.titleRes = R.string.empty;

        class InitialIdProvider extends Lambda<Integer> implements Function0<Integer> {
            InitialIdProvider() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                Bundle arguments = CombinationsCarouselFragment.this.getArguments();
                return arguments != null ? Integer.valueOf(arguments.getInt("initial_id")) : 0;
            }
        }

        this.initialId = LazyKt.lazy(new InitialIdProvider());
    }

    private final FragmentCommonCarouselBinding getBinding() {
        // Every access goes to the delegate with the same descriptor, and showCombinations
        // accesses it twice.
        return (FragmentCommonCarouselBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    private final int getInitialId() {
        return ((Number) this.initialId.getValue()).intValue();
    }

    // Consumes every touch so the tabs cannot be tapped.
    private static final boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views of the destroyed layout, so findCachedView does not return them after
        // recreation.
        clearViews();
    }

    @Override
    public void showCombinations(List<CombinationPage> combinations) {
        Intrinsics.checkNotNullParameter(combinations, "combinations");
        ViewPager viewPager = this.getBinding().pager;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // A new adapter is built on every call, replacing any earlier pages. The page fragments
        // live in this fragment's child fragment manager.
        viewPager.setAdapter(new CombinationsPagerAdapter(childFragmentManager, combinations));
        // Index 0 is already current after setAdapter, so only a non-zero start needs a jump. For
        // example, newInstance(6) opens the seventh page. ViewPager clamps an index past the last
        // page to the last one.
        if (getInitialId() != 0) {
            this.getBinding().pager.setCurrentItem(this.getInitialId());
        }
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabs = this.getBinding().tabs;
        // setupWithViewPager makes the tabs mirror the pager's page titles and selection and
        // follow later adapter changes, so tabs appear once showCombinations sets the adapter. The
        // pager is found by ViewIds.pager through the view cache.
        tabs.setupWithViewPager((ViewPager) findCachedView(ViewIds.pager));
        // Returning true from the listener keeps TabLayout from handling taps, while swiping the
        // pager still moves the selected tab.
        tabs.setOnTouchListener(CombinationsCarouselFragment::consumeTouch);
    }

    /**
     * Returns null while there is no root view or when the id is not under it. Only found views
     * are cached, so a miss is retried on the next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View cachedView = map.get(id);
        if (cachedView == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cachedView = root.findViewById(id);
            if (cachedView == null) {
                return null;
            }

            map.put(id, cachedView);
        }

        return cachedView;
    }

    public final CarouselPresenter getPresenter() {
        CarouselPresenter carouselPresenter = this.presenter;
        if (carouselPresenter != null) {
            return carouselPresenter;
        }
        // Throws if read before CombinationsCarouselFragmentInjector or the Moxy binder has set
        // the field; the return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final CarouselPresenter getPresenterForBinding() {
        return getPresenter();
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    public static final class CarouselFactory {

        private CarouselFactory() {
        }

        public CarouselFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the index under "initial_id", the key the lazy initialId reads; the pager jumps
         * there once the pages arrive.
         */
        public final CombinationsCarouselFragment newInstance(int initialIndex) {
            CombinationsCarouselFragment fragment = new CombinationsCarouselFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("initial_id", initialIndex);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
