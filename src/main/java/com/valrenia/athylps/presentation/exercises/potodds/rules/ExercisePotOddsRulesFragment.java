/*
 * Shows the pot odds rules screen: a poker table with the bank and the opponent's chips, a text
 * describing the pot odds, and an action button that asks the presenter for a fresh round. The
 * presenter is injected into the public presenter field, Moxy reads it back through
 * getPresenterInstance, and the presenter then calls showExercisePotOddsRules with each new model.
 * Views come from a binding that FragmentViewBindingDelegate builds through
 * ExercisePotOddsRulesBindingFunction, and viewCache is emptied when the view is destroyed.
 */
package com.valrenia.athylps.presentation.exercises.potodds.rules;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentExercisePotOddsRulesBinding;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ExercisePotOddsRulesFragment extends InjectableFragment implements TitledFragment, Named, ExercisePotOddsRulesView {
    static final KProperty<Object>[] bindingProperties;
    public ExercisePotOddsRulesPresenter presenter;
    private final String name;

    public Map<Integer, View> viewCache;
    private final FragmentViewBindingDelegate bindingDelegate;
    private final int layoutResId;
    // Property metadata handed to the view binding delegate
    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ExercisePotOddsRulesFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentExercisePotOddsRulesBinding;", 0);
        bindingProperties = new KProperty[]{Reflection.property1(bindingProperty)};
    }
    private final int titleResId;
    public ExercisePotOddsRulesFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        // The delegate gets the binding function and this fragment as its owner; getBinding reads
        // it back through bindingProperties[0].
        this.bindingDelegate = new FragmentViewBindingDelegate<>(ExercisePotOddsRulesBindingFunction.INSTANCE, this);
        this.layoutResId = R.layout.fragment_exercise_pot_odds_rules;
        this.titleResId = R.string.exercises_pot_odds_title;
        this.name = "ExercisePotOddsRules";
    }
    private FragmentExercisePotOddsRulesBinding getBinding() {
        return (FragmentExercisePotOddsRulesBinding)this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    private static final void onActionClicked(ExercisePotOddsRulesFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each click generates and shows a new round; the fragment only passes the click on to the
        // presenter.
        fragment.getPresenter().loadPotOddsRules();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views once the view hierarchy is torn down, so none of them outlive it.
        clearViews();
    }

    @Override // com.valrenia.athylps.presentation.common.Named
    public String getName() {
        return this.name;
    }

    @Override // com.valrenia.athylps.presentation.exercises.potodds.rules.ExercisePotOddsRulesView
    public void showExercisePotOddsRules(ExercisePotOddsRulesModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        FragmentExercisePotOddsRulesBinding binding = this.getBinding();
        // Mind the order: setChips takes the bank first and the opponent's sum second, which is
        // the reverse of the model constructor's order.
        binding.table.setChips(model.getBankSum(), model.getOpponentSum());
        binding.potOddsDescription.setText(model.getPotOddsDescription());
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }
    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    public final ExercisePotOddsRulesPresenter getPresenter() {
        ExercisePotOddsRulesPresenter currentPresenter = this.presenter;
        // Reading the presenter before injection throws UninitializedPropertyAccessException
        // instead of returning null.
        if(currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return currentPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Button button = getBinding().actionButton;
        // Clips the button's drawing to its outline, such as the shape of a rounded background.
        button.setClipToOutline(true);
        button.setOnClickListener(clickedView -> { onActionClicked(this, clickedView);});
    }


    /**
     * The presenters binder calls this from providePresenter; it follows the same rules as
     * getPresenter.
     */
    public final ExercisePotOddsRulesPresenter getPresenterInstance() {
        return this.getPresenter();
    }

    @Override
    public int getTitleRes() {
        return this.titleResId;
    }

}
