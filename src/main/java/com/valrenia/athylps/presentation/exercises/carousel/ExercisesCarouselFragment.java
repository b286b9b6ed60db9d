/*
 * Shows the exercise pages in a ViewPager linked to a tab strip and keeps the selected page in the
 * fragment's arguments. newInstance stores the starting index under "initial_id". onViewCreated
 * links the tabs to the pager and overwrites that key on every page change. showExercises installs
 * a new adapter and then jumps to the stored index. The arguments stay with the fragment instance
 * after its view is destroyed, so the stored page is still there when the view is re-created.
 */
package com.valrenia.athylps.presentation.exercises.carousel;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentCommonCarouselBinding;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.carousel.pager.CarouselPagerAdapter;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

/**
 * Tabbed pager with one page per exercise; it opens on the exercise tapped in the list.
 */
public final class ExercisesCarouselFragment extends InjectableFragment implements TitledFragment, ExercisesCarouselView {
    public static final Companion Companion = new Companion();

    /**
     * This is the property reference that the binding delegate's getValue takes; entry 0 names the
     * binding property.
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(ExercisesCarouselFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentCommonCarouselBinding;", 0))};
    private final FragmentViewBindingDelegate<FragmentCommonCarouselBinding> bindingDelegate =
            new FragmentViewBindingDelegate<>(FragmentCommonCarouselBinding::bind, this);
    public ExercisesCarouselPresenter presenter;

    private FragmentCommonCarouselBinding getBinding() {
        return bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Behaves like a Kotlin lateinit read: it throws UninitializedPropertyAccessException when
     * presenter is unset, and the return null after it is never reached.
     */
    public final ExercisesCarouselPresenter getPresenter() {
        ExercisesCarouselPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_carousel;
    }

    @Override
    public int getTitleRes() {
        return R.string.menu_title_exercises;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tabs follow the pager's pages and take their titles from the adapter's page titles.
        getBinding().tabs.setupWithViewPager(getBinding().pager);
        // The page the user moves to is the one a re-created view (back from an exercise) opens on.
        getBinding().pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // requireArguments throws if no arguments are set; newInstance sets them.
                requireArguments().putInt("initial_id", position);
            }
        });
    }

    @Override
    public void showExercises(List<ExercisePage> exercises) {
        Intrinsics.checkNotNullParameter(exercises, "exercises");
        ViewPager pager = getBinding().pager;
        // A new adapter is built on each call; pages are created in the child fragment manager
        // because they are nested in this fragment. If a later emission brings fewer pages, for
        // example 5 pages with a stored index of 7, ViewPager clamps setCurrentItem to the last
        // page, index 4.
        pager.setAdapter(new CarouselPagerAdapter(getChildFragmentManager(), exercises));
        // The list passes the exercise id, which is also its page position; then the page last moved to.
        pager.setCurrentItem(requireArguments().getInt("initial_id"));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * initialIndex is a page position, so 0 opens the first page.
         */
        public final ExercisesCarouselFragment newInstance(int initialIndex) {
            ExercisesCarouselFragment fragment = new ExercisesCarouselFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("initial_id", initialIndex);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
