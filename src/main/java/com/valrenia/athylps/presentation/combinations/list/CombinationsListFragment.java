/*
 * Displays the combinations in a vertical RecyclerView and forwards a row's id to the presenter
 * when it is clicked. The base class inflates the layout named by getLayoutId, onViewCreated sets
 * up the list, and showCombinations, which arrives through the presenter's view state, installs an
 * adapter over the given list. getBinding reads the view binding through a delegate, and the
 * delegate is keyed by the property reference in bindingProperties.
 */
package com.valrenia.athylps.presentation.combinations.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentCommonListBinding;
import com.valrenia.athylps.fragments.common.TopSpacingDecoration;
import com.valrenia.athylps.model.Combination;
import com.valrenia.athylps.presentation.combinations.list.adapter.CombinationsAdapter;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

/**
 * First screen of the combinations section: one row per combination, strongest first; a click
 * opens the carousel at that combination.
 */
public final class CombinationsListFragment extends InjectableFragment implements CombinationsListView, TitledFragment {
    /**
     * This is the property reference that the delegate's getValue takes, in the shape Kotlin
     * property delegation uses; entry 0 is the binding property.
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(CombinationsListFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentCommonListBinding;", 0))};
    private final FragmentViewBindingDelegate<FragmentCommonListBinding> bindingDelegate =
            new FragmentViewBindingDelegate<>(FragmentCommonListBinding::bind, this);
    /**
     * It is public so that CombinationsListFragmentInjector and the presenters binder's bind can
     * assign it.
     */
    public CombinationsListPresenter presenter;

    private FragmentCommonListBinding getBinding() {
        return bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public int getTitleRes() {
        return R.string.menu_title_combinations;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = getBinding().list;
        // A RecyclerView lays out no rows without a layout manager; LinearLayoutManager stacks
        // them in one vertical column.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // Adds TopSpacingDecoration built with the padding_normal dimension resource.
        list.addItemDecoration(new TopSpacingDecoration(R.dimen.padding_normal));
    }

    /**
     * Each call, including a replay from the view state, sets a new adapter over the list instead
     * of updating the old one.
     */
    @Override
    public void showCombinations(List<Combination> combinations) {
        // The presenter is read at click time, as in the rules list.
        getBinding().list.setAdapter(new CombinationsAdapter(combinations, id -> {
            // The lambda returns Unit.INSTANCE because the adapter takes a Kotlin
            // Function1<Integer, Unit>.
            presenter.onCombinationClicked(id);
            return Unit.INSTANCE;
        }));
    }
}
