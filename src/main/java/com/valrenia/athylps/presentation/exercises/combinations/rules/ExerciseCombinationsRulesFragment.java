/*
 * Rules screen fragment whose layout and title come from resources, with its view binding read
 * through a delegate. Its presenter is set from outside before use. Once the view is created, the
 * action button asks the presenter for a new example. showRules lays each example out on the table
 * view and sets the two hand texts.
 */
package com.valrenia.athylps.presentation.exercises.combinations.rules;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentExerciseCombinationsRulesBinding;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.presentation.views.PokerTableViewV2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Shows the rules screen for the "Combinations" exercise: an example deal and the combination
 * each player holds.
 */
public final class ExerciseCombinationsRulesFragment extends InjectableFragment implements TitledFragment, Named, ExerciseCombinationsRulesView {

    /**
     * Property reference for the binding, passed to the delegate's getValue; index 0 is its only
     * entry.
     */
    static final KProperty<Object>[] bindingProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(ExerciseCombinationsRulesFragment.class, "binding",
                    "getBinding()Lcom/valrenia/athylps/databinding/FragmentExerciseCombinationsRulesBinding;", 0))
    };

    private final FragmentViewBindingDelegate<FragmentExerciseCombinationsRulesBinding> bindingDelegate =
            new FragmentViewBindingDelegate<>(FragmentExerciseCombinationsRulesBinding::bind, this);

    /**
     * Public so the injector and the presenter binder can set it; it stays null until one of them
     * does.
     */
    public ExerciseCombinationsRulesPresenter presenter;

    private FragmentExerciseCombinationsRulesBinding getBinding() {
        return bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public String getName() {
        return "ExerciseCombinationsRules";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_combinations_rules;
    }

    @Override
    public int getTitleRes() {
        return R.string.exercises_combinations_title;
    }

    /**
     * Lateinit-style access: an unset presenter throws an uninitialized-property exception, so the
     * return null below is never reached.
     */
    public final ExerciseCombinationsRulesPresenter getPresenter() {
        ExerciseCombinationsRulesPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button button = getBinding().actionButton;
        // Clips the button to its outline, such as the shape of its background.
        button.setClipToOutline(true);
        // Each click asks the presenter for a fresh example.
        button.setOnClickListener(v -> getPresenter().loadCombinationsRules());
    }

    /**
     * Places the opponent, table and player cards and fills in both hand descriptions.
     */
    @Override
    public void showRules(ExerciseCombinationsRulesModel model) {
        // Fetched once so that the same binding serves every step below.
        FragmentExerciseCombinationsRulesBinding binding = getBinding();
        PokerTableViewV2 table = binding.table;
        // Each of the three loops counts its own slot index from 0, so the n-th card of a list
        // goes to slot n; two opponent cards fill slots 0 and 1.
        int index = 0;
        for (Card card : model.getOpponentCards()) {
            table.setNpcCard(index++, card);
        }
        // Table cards are hidden first so slots from an earlier, longer board do not stay shown.
        table.hideTableCards();
        // Reset so the board starts at slot 0; a three-card board fills slots 0 to 2.
        index = 0;
        for (Card card : model.getTableCards()) {
            table.showTableCard(index++, card);
        }
        // Reset again, so the player's cards fill their own slots from 0.
        index = 0;
        for (Card card : model.getPlayerCards()) {
            table.setPlayerCard(index++, card);
        }
        // The hand texts arrive already formatted by the presenter and are set after the cards.
        binding.playerHandDescription.setText(model.getPlayerHandDescription());
        binding.opponentHandDescription.setText(model.getOpponentHandDescription());
    }
}
