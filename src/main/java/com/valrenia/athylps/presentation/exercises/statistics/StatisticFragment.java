/*
 * Shows the statistic charts of one exercise in a RecyclerView. The exercise id is read lazily
 * from the arguments that Companion.newInstance sets, and that id picks the title string. The
 * presenter is injected from outside and handed to Moxy through providePresenter; it calls
 * showStatistics, which builds a new adapter over the chart entries. Whenever a scroll settles,
 * the position of the first fully visible item is pushed into a BehaviorSubject that each adapter
 * observes, so the adapter learns which chart has snapped into place.
 */
package com.valrenia.athylps.presentation.exercises.statistics;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentStatisticListBinding;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.presentation.exercises.statistics.adapter.StatisticsAdapter;
import com.valrenia.athylps.statistics.model.StatisticChartEntry;
import com.valrenia.athylps.fragments.common.CenterSnapHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StatisticFragment extends InjectableFragment implements TitledFragment, StatisticView, Named {

    /**
     * Builds the binding from the fragment's root view through StatisticBindingFunction when
     * getBinding asks for it.
     */
    private final FragmentViewBindingDelegate bindingDelegate;
    private final int layoutId;
    private final String title;
    private final Lazy titleResIdLazy;
    private final Lazy exerciseIdLazy;
    /**
     * It starts at 0 so a new adapter receives position 0 before any scroll. It belongs to the
     * fragment rather than the view, so the last published position is replayed to every adapter
     * created later.
     */
    private final io.reactivex.subjects.BehaviorSubject<Integer> snapPositionSubject;

    /**
     * Public so the binder and the injector can assign it; it must be set before Moxy calls
     * providePresenter.
     */
    public StatisticPresenter presenter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public StatisticFragment() {
        bindingDelegate = new FragmentViewBindingDelegate(StatisticBindingFunction.INSTANCE, this);
        layoutId = R.layout.fragment_statistic_list;
        // Fixed name returned by getName, separate from the localized title that getTitleRes
        // resolves.
        title = "Statistic";
        // Resolves the screen title from the exercise id passed in the arguments
        final class TitleResInitializer extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
            TitleResInitializer() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                // For example, exercise id 2 yields the outs title. Any id outside 0 to 5,
                // including the -1 returned when there are no arguments, throws
                // IllegalArgumentException on first access.
                switch (StatisticFragment.this.getExerciseId()) {
                    case 0:
                        return R.string.exercises_combinations_title;
                    case 1:
                        return R.string.exercises_winner_title;
                    case 2:
                        return R.string.exercises_outs_title;
                    case 3:
                        return R.string.exercises_odds_title;
                    case 4:
                        return R.string.exercises_pot_odds_title;
                    case 5:
                        return R.string.exercises_should_call_title;
                    default:
                        throw new IllegalArgumentException();
                }
            }
        }
        // Lazy, so the arguments are read only when the title is first requested, after
        // setArguments has run; the result is then cached.
        titleResIdLazy = LazyKt.lazy(new TitleResInitializer());
        final class ExerciseIdInitializer extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
            ExerciseIdInitializer() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                Bundle arguments = StatisticFragment.this.getArguments();
                // -1 stands for a fragment created without an arguments bundle.
                return arguments != null ? arguments.getInt("exercise_id") : -1;
            }
        }
        exerciseIdLazy = LazyKt.lazy(new ExerciseIdInitializer());
        io.reactivex.subjects.BehaviorSubject subject = io.reactivex.subjects.BehaviorSubject.createDefault(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subject, "createDefault(0)");
        snapPositionSubject = subject;
    }

    private FragmentStatisticListBinding getBinding() {
        // bindingProperties[0] is the property descriptor the delegate receives alongside the
        // fragment.
        return (FragmentStatisticListBinding) bindingDelegate.getValue(this, StatisticFragment.bindingProperties[0]);
    }

    @Override
    public void showStatistics(List<? extends StatisticChartEntry> entries) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entries, "entries");
        // Showing the list and hiding the empty message switches the screen out of its empty
        // state.
        getBinding().list.setVisibility(View.VISIBLE);
        getBinding().emptyMessage.setVisibility(View.GONE);
        RecyclerView recyclerView = getBinding().list;
        // hide() exposes the subject only as an Observable, so the adapter can read snap positions
        // but cannot push any.
        io.reactivex.Observable<Integer> snapPositions = snapPositionSubject.hide();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(snapPositions, "snapPositionSubject.hide()");
        // The entries are copied into a mutable list before being handed to the adapter.
        List items = kotlin.collections.CollectionsKt.toMutableList(entries);
        // Each call replaces the adapter; because the subject replays its latest value, the new
        // adapter starts from the last snapped position.
        recyclerView.setAdapter(new StatisticsAdapter(snapPositions, items));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache once the view hierarchy is gone.
        clearViews();
    }

    @Override
    public String getName() {
        return this.title;
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The snap helper and the scroll listener share this layout manager, so the published
        // position refers to the same layout the helper snaps.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        final SnapHelper centerSnapHelper = new CenterSnapHelper(layoutManager, this.requireContext());

        getBinding().list.setLayoutManager(layoutManager);
        // The snap helper settles scrolling so an item comes to rest in place, which makes the
        // first fully visible item the snapped one.
        centerSnapHelper.attachToRecyclerView(getBinding().list);

        getBinding().list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);
                // Publish the snapped position once scrolling has stopped
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION,
                    // which is -1, when no item is fully visible, and that value is published as
                    // well.
                    snapPositionSubject.onNext(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
    }

    public final int getExerciseId() {
        // The first call runs ExerciseIdInitializer; later calls reuse the cached id.
        return ((Number) this.exerciseIdLazy.getValue()).intValue();
    }

    public final StatisticPresenter getPresenter() {
        // Returns the injected presenter, or raises Kotlin's UninitializedPropertyAccessException
        // if none has been set.
        StatisticPresenter statisticPresenter = this.presenter;
        if (statisticPresenter != null) {
            return statisticPresenter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Called by the Moxy binder to obtain the presenter that Moxy will manage.
     */
    public final StatisticPresenter providePresenter() {
        return this.getPresenter();
    }

    @Override
    public int getTitleRes() {
        return ((Number) this.titleResIdLazy.getValue()).intValue();
    }

    static {
        // Holds the single property descriptor for binding that getBinding passes to the delegate.
        bindingProperties = new kotlin.reflect.KProperty[]{Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(StatisticFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentStatisticListBinding;", 0))};
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The exercise id is stored under "exercise_id", the key ExerciseIdInitializer reads, so
         * the arguments must be set before the title or exercise id is first used.
         */
        public final StatisticFragment newInstance(int exerciseId) {
            StatisticFragment fragment = new StatisticFragment();
            Bundle args = new Bundle();
            args.putSerializable("exercise_id", exerciseId);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The marker parameter is ignored; this simply delegates to the private constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    static final kotlin.reflect.KProperty<Object>[] bindingProperties;
    public static final Companion Companion = new Companion(null);
}
