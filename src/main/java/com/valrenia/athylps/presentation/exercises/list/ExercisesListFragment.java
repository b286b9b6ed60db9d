/*
 * Screen that lists exercises. It sets up a RecyclerView with a vertical LinearLayoutManager and
 * top spacing, then renders whatever item list the presenter pushes through ExercisesListView. The
 * presenter is injected into a public field and read back through getPresenter, which is also how
 * the Moxy binder obtains it. A PremiumDialog built in onViewCreated is closed by showExercises
 * and reopened by showBuyPremiumDialog; its action asks the presenter to refresh the premium
 * state. The binding is resolved through a view-binding delegate keyed by the single property in
 * bindingProperties.
 */
package com.valrenia.athylps.presentation.exercises.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentCommonListBinding;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.list.adapter.ListItem;
import com.valrenia.athylps.presentation.exercises.list.adapter.ExerciseListAdapter;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.presentation.exercises.premium.PremiumDialog;
import com.valrenia.athylps.fragments.common.TopSpacingDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ExercisesListFragment extends InjectableFragment implements TitledFragment, ExercisesListView {

    /**
     * Property metadata passed to the binding delegate in getBinding. Index 0 is the only entry
     * and describes the binding property.
     */
    static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ExercisesListFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentCommonListBinding;", 0))};

    private final FragmentViewBindingDelegate bindingDelegate;
    public ExercisesListPresenter presenter;
    private PremiumDialog premiumDialog;
    /**
     * Cache of views that clearViews empties when the view is destroyed. Nothing in this class
     * adds entries to it.
     */
    public Map<Integer, View> viewCache;
    private final int layoutResId;
    private final int titleResId;

    public ExercisesListFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        // The delegate receives BindingFunction, which turns a View into a
        // FragmentCommonListBinding, together with this fragment as its owner.
        this.bindingDelegate = new FragmentViewBindingDelegate(BindingFunction.INSTANCE, this);
        this.layoutResId = R.layout.fragment_common_list;
        this.titleResId = R.string.menu_title_exercises;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context requiredContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext()");
        // The dialog needs a Context, so it is created only once the view exists. Its action reads
        // the presenter when it runs, so it throws if no presenter was injected by then.
        this.premiumDialog = new PremiumDialog(requiredContext, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                this.retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                getPresenter().refreshPremiumState();
            }
        });
        // This only configures the list; the adapter is installed later, in showExercises, when
        // items arrive.
        RecyclerView recyclerView = this.getBinding().list;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new TopSpacingDecoration(R.dimen.padding_normal));
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public int getTitleRes() {
        return this.titleResId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after the superclass has torn down the view, so views from the
        // destroyed layout are not kept.
        this.clearViews();
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    private final FragmentCommonListBinding getBinding() {
        return (FragmentCommonListBinding) this.bindingDelegate.getValue(this, ExercisesListFragment.bindingProperties[0]);
    }

    @Override
    public void showExercises(List<ListItem> exercises) {
        Intrinsics.checkNotNullParameter(exercises, "exercises");
        // premiumDialog is assigned only in onViewCreated. If the view was never created, the
        // check throws UninitializedPropertyAccessException.
        PremiumDialog current = this.premiumDialog;
        PremiumDialog dialog = current;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumDialog");
            dialog = null;
        }

        // Closes any open purchase dialog before rebuilding, so a new item list also dismisses the
        // prompt.
        dialog.dismiss();
        // Each call installs a fresh adapter instead of updating the old one. Clicks go through
        // ExerciseClickHandler to the presenter that is read at this moment.
        this.getBinding().list.setAdapter(new ExerciseListAdapter(exercises, new ExerciseClickHandler(this.getPresenter())));
    }

    @Override
    public void showBuyPremiumDialog() {
        PremiumDialog current = this.premiumDialog;
        PremiumDialog dialog = current;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumDialog");
            dialog = null;
        }

        // Dismissing before showing means the dialog is always shown from a closed state, even if
        // it was already open.
        dialog.dismiss();
        current = this.premiumDialog;
        dialog = current;
        // The field is read and checked again before show, in the same way as before dismiss.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumDialog");
            dialog = null;
        }

        dialog.show();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before injection, so the return null
     * after that call is never reached.
     */
    public final ExercisesListPresenter getPresenter() {
        ExercisesListPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    /**
     * Used by ExercisesListFragment$$PresentersBinder to supply the presenter to Moxy.
     */
    public final ExercisesListPresenter getPresenterForBinder() {
        return getPresenter();
    }

}
