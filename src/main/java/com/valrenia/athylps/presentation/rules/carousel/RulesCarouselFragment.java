/*
 * Shows the rules as a tabbed ViewPager. Moxy attaches RulesCarouselPresenter, which pushes the
 * loaded list through showRules. That call builds a RulesPagerAdapter on the child fragment
 * manager and, if the arguments asked for a non-zero start index, jumps to that page.
 * onViewCreated links the tab strip to the pager before any adapter exists, and the view binding
 * is fetched through FragmentViewBindingDelegate on every access rather than stored. newInstance
 * on the factory puts the start index into the arguments under initial_id, and InitialIdProvider
 * reads it back lazily.
 */
package com.valrenia.athylps.presentation.rules.carousel;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valrenia.athylps.databinding.FragmentCommonCarouselBinding;
import com.valrenia.athylps.model.Rule;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.presentation.rules.carousel.pages.RulesPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RulesCarouselFragment extends InjectableFragment implements RulesCarouselView, TitledFragment {
    /**
     * Holds one descriptor; index 0 is passed to the binding delegate on every getBinding() call.
     */
    final static kotlin.reflect.KProperty<Object>[] viewBindingProperties = new kotlin.reflect.KProperty[]{Reflection.property1(new PropertyReference1Impl(RulesCarouselFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentCommonCarouselBinding;", 0))};
    /**
     * Factory for new instances; it is built with a null marker that only selects the public
     * constructor.
     */
    public static final RulesCarouselFactory Companion = new RulesCarouselFactory(null);
    /**
     * Public so that Moxy's binder and RulesCarouselFragmentInjector can write it directly.
     */
    public RulesCarouselPresenter presenter;
    /**
     * Nothing here adds to this map; it is only emptied in clearViews, which onDestroyView calls.
     */
    public Map<Integer, View> viewCache;
    private final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Value returned by getTitleRes; it is fixed in the constructor.
     */
    private final int titleRes;
    private final int layoutRes;
    /**
     * Computes the start page once, on the first getInitialId call, and keeps that value for the
     * life of this instance.
     */
    private final kotlin.Lazy initialId;

    public final RulesCarouselPresenter providePresenter() {
        return this.getPresenter();
    }

    /**
     * Returns the injected presenter; while the field is still null,
     * throwUninitializedPropertyAccessException is called with the field name instead.
     */
    public final RulesCarouselPresenter getPresenter() {
        RulesCarouselPresenter rulesCarouselPresenter = this.presenter;
        if (rulesCarouselPresenter != null) {
            return rulesCarouselPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public RulesCarouselFragment() {
        super();
        this.viewCache = new LinkedHashMap<Integer, View>();
        // The delegate gets the shared CarouselBindingFunction and this fragment; getBinding
        // supplies the property descriptor on each call.
        this.bindingDelegate = new FragmentViewBindingDelegate<FragmentCommonCarouselBinding>(CarouselBindingFunction.INSTANCE, this);
        this.titleRes = com.valrenia.athylps.R.string.empty;
        this.layoutRes = com.valrenia.athylps.R.layout.fragment_common_carousel;
        this.initialId = kotlin.LazyKt.lazy(new InitialIdProvider());
    }
    private final FragmentCommonCarouselBinding getBinding() {
        return (FragmentCommonCarouselBinding) this.bindingDelegate.getValue(this, this.viewBindingProperties[0]);
    }
    private final int getInitialId() {
        // Unboxes the lazily computed index; the first call reads the arguments bundle.
        return (Integer)this.initialId.getValue();
    }
    /**
     * Ignores both arguments and returns true, which tells Android the touch was handled.
     */
    private static final boolean consumeTabTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TabLayout tabLayout = this.getBinding().tabs;
        // setupWithViewPager keeps listening for adapter changes, so the tabs are filled when
        // showRules later sets an adapter.
        tabLayout.setupWithViewPager(this.getBinding().pager);
        // Tabs only follow the pager; touches on them are consumed
        tabLayout.setOnTouchListener((touchedView, motionEvent) -> consumeTabTouch(touchedView, motionEvent));
    }

    @Override
    public void showRules(List<Rule> rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        ViewPager viewPager = this.getBinding().pager;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Each call builds a new adapter, which replaces any earlier pages; the child fragment
        // manager makes the page fragments children of this fragment.
        viewPager.setAdapter(new RulesPagerAdapter(childFragmentManager, rules));
        // setCurrentItem must come after setAdapter, or the pager has no pages to move to.
        // Example: newInstance(3) stores 3, so the pager opens at index 3, the river page. Index 0
        // skips the call because a new adapter already starts at page 0.
        if (this.getInitialId() != 0) {
            this.getBinding().pager.setCurrentItem(this.getInitialId());
        }
    }

    @Override
    public void clearViews() {
        // Because onDestroyView calls this, the cache is empty whenever there is no view.
        this.viewCache.clear();
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    /**
     * Gives the starting page from "initial_id" in the bundle returned by getArguments().
     */
    private final class InitialIdProvider
    extends Lambda<Integer>
    implements kotlin.jvm.functions.Function0<Integer> {
        InitialIdProvider() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            Bundle bundle = RulesCarouselFragment.this.getArguments();
            // With no arguments bundle the start page is 0, and a bundle that lacks initial_id
            // also yields 0 from getInt.
            return bundle != null ? bundle.getInt("initial_id") : 0;
        }
    }

    public static final class RulesCarouselFactory {
        /**
         * Private; callers reach it through the marker constructor below.
         */
        private RulesCarouselFactory() {
        }

        /**
         * initialIndex is the page index to open; 0 opens the first page.
         */
        public final RulesCarouselFragment newInstance(int initialIndex) {
            RulesCarouselFragment rulesCarouselFragment = new RulesCarouselFragment();
            Bundle bundle = new Bundle();
            // The key must match the one InitialIdProvider reads.
            bundle.putInt("initial_id", initialIndex);
            rulesCarouselFragment.setArguments(bundle);
            return rulesCarouselFragment;
        }

        public RulesCarouselFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
