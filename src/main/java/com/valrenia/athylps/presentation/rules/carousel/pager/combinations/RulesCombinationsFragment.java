/*
 * Shows the combination rows in a vertical RecyclerView from the shared common-list layout. The
 * binding is read through FragmentViewBindingDelegate, which is keyed by a Kotlin property
 * reference. onViewCreated configures the list once per created view. showCombinations swaps in a
 * new adapter each time the presenter or its view state delivers the list, and a replay of the
 * recorded command rebuilds the adapter when a view attaches again.
 */
package com.valrenia.athylps.presentation.rules.carousel.pager.combinations;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentCommonListBinding;
import com.valrenia.athylps.fragments.common.TopSpacingDecoration;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

/**
 * Combinations page of the rules carousel: the ten combinations, strongest first, each with its
 * example cards and a short description.
 */
public final class RulesCombinationsFragment extends InjectableFragment implements RulesCombinationsView {
    /**
     * Property reference passed to the delegate's getValue, as Kotlin does for a delegated
     * property; index 0 is the binding property.
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(RulesCombinationsFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentCommonListBinding;", 0))};
    private final FragmentViewBindingDelegate<FragmentCommonListBinding> bindingDelegate =
            new FragmentViewBindingDelegate<>(FragmentCommonListBinding::bind, this);
    public RulesCombinationsPresenter presenter;

    private FragmentCommonListBinding getBinding() {
        // Every access goes through the delegate rather than a cached field.
        return bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = getBinding().list;
        // The layout manager is set before any adapter arrives, so the rows have a vertical layout
        // once showCombinations runs.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // Adds spacing above the rows. Each created view is new, so the decoration is not added
        // twice to the same list.
        list.addItemDecoration(new TopSpacingDecoration(R.dimen.padding_normal));
    }

    @Override
    public void showCombinations(List<RulesCombinationItem> combinations) {
        // A new adapter per call replaces the old rows wholesale with no diffing. An empty list
        // leaves the page with no rows.
        getBinding().list.setAdapter(new RulesCombinationsAdapter(combinations));
    }
}
