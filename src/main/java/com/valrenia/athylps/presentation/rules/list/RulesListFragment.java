/*
 * Shows the rules in a RecyclerView on the shared list layout and forwards taps to the injected
 * presenter. onViewCreated gives the list a vertical LinearLayoutManager and top spacing. Each
 * later showRules call installs a new RulesAdapter whose click callback passes the tapped rule id
 * to presenter.onRuleClicked. The presenter field is written by RulesListFragmentInjector and read
 * back by the Moxy binder, so injection has to happen before presenters are bound.
 */
package com.valrenia.athylps.presentation.rules.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentCommonListBinding;
import com.valrenia.athylps.model.Rule;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.presentation.rules.list.adapter.RulesAdapter;
import com.valrenia.athylps.fragments.common.TopSpacingDecoration;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RulesListFragment extends InjectableFragment implements RulesListView, TitledFragment {
    /**
     * Property reference passed to the delegate's getValue; index 0 is its only entry.
     */
    static final kotlin.reflect.KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(RulesListFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentCommonListBinding;", 0))};
    /**
     * Id-to-view cache that clearViews empties when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Resource ids handed out unchanged by getLayoutId and getTitleRes.
     */
    private final int layoutRes = R.layout.fragment_common_list;
    private final int titleRes = R.string.menu_title_rules;
    public RulesListPresenter presenter;

    public RulesListFragment() {
        // The delegate creates the binding from the fragment's view via the binding function, so
        // getBinding is only usable while that view exists.
        bindingDelegate = new FragmentViewBindingDelegate<>(RulesListBindingFunction.INSTANCE, this);
    }

    private FragmentCommonListBinding getBinding() {
        return (FragmentCommonListBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so none outlive the destroyed view hierarchy.
        this.clearViews();
    }

    @Override
    public void showRules(List<Rule> rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        // Fits the Integer-to-Unit callback RulesAdapter expects: invoke unboxes the Number id,
        // forwards it and returns Unit.
        final class RuleClickListener extends Lambda implements kotlin.jvm.functions.Function1 {
            RuleClickListener() {
                super(1);
            }

            public final void handleClick(int id) {
                // The presenter is read at click time, not when the adapter is built.
                getPresenter().onRuleClicked(id);
            }

            @Override
            public Object invoke(Object value) {
                this.handleClick(((Number) value).intValue());
                return Unit.INSTANCE;
            }
        }
        // Each call swaps in a whole new adapter, so a second list replaces the first rather than
        // being merged with it.
        getBinding().list.setAdapter(new RulesAdapter(rules, new RuleClickListener()));
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    public final RulesListPresenter getPresenter() {

       return this.presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = this.getBinding().list;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // Receives the dimension resource id padding_normal, not a pixel value.
        list.addItemDecoration(new TopSpacingDecoration(R.dimen.padding_normal));
    }

    // Used by the presenter binder to obtain the injected presenter.
    public final RulesListPresenter getPresenterForBinding() {
        return getPresenter();
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }
}
