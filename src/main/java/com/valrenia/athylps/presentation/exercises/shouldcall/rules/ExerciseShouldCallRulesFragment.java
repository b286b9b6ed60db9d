/*
 * Shows the rules screen of the should-call exercise: a poker table with the opponent, table and
 * player cards and the chips, plus text lines explaining the hand, kicker, outs, odds, pot odds
 * and whether to call. The presenter is put into the public presenter field from outside, and it
 * pushes models in through showRules. The action button asks the presenter for a new set of rules.
 * Views are reached through a view-binding delegate keyed by the property reference in
 * bindingProperties. getPresenter throws until the field is set, so injection must happen before a
 * click or before the binder asks for the presenter.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall.rules;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.databinding.FragmentExerciseShouldCallRulesBinding;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.presentation.views.PokerTableViewV2;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ExerciseShouldCallRulesFragment extends InjectableFragment implements TitledFragment, Named, ExerciseShouldCallRulesView {

    private final int titleRes = R.string.exercises_should_call_title;

    private final String name = "ExerciseShouldCallRules";

    private final int layoutRes = R.layout.fragment_exercise_should_call_rules;

    // region fragment view binding
    private final FragmentViewBindingDelegate<FragmentExerciseShouldCallRulesBinding> bindingDelegate =
            new FragmentViewBindingDelegate<>(FragmentExerciseShouldCallRulesBinding::bind, this);

    /**
     * Reads the binding through the delegate, passing the property reference held at index 0 of
     * bindingProperties.
     */
    private FragmentExerciseShouldCallRulesBinding getBinding() {
        return bindingDelegate.getValue(this, bindingProperties[0]);
    }
    // endregion

    public ExerciseShouldCallRulesPresenter presenter;

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button button = getBinding().actionButton;
        // Clips drawing to the button's outline, so its content stays inside the shape the outline
        // gives, such as rounded corners.
        button.setClipToOutline(true);
        button.setOnClickListener(v -> onActionClicked(this, v));
    }

    private static final void onActionClicked(ExerciseShouldCallRulesFragment fragment, View view) {
        // Each click starts a fresh generation in the presenter, which ends in another showRules
        // call with a new model.
        fragment.getPresenter().loadShouldCallRules();
    }

    /**
     * Renders the exercise rules model.
     * Places the opponent, table and player cards and the chips on the table
     * and fills in the hand, kicker, outs, odds, pot odds and should-call descriptions.
     * @param model All necessary generated elements for ui layer
     */
    @Override
    public void showRules(@NotNull ExerciseShouldCallRulesModel model) {
        FragmentExerciseShouldCallRulesBinding binding = getBinding();
        PokerTableViewV2 table = binding.table;
        int index = 0;
        // A card's list index becomes its slot: the first opponent card goes to slot 0, the second
        // to slot 1.
        for (Object item : model.getOpponentCards()) {
            int position = index++;
            // position goes negative only when the counter wraps past Integer.MAX_VALUE; the loop
            // then throws instead of using a negative slot.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            table.setNpcCard(position, (Card) item);
        }
        // Table cards are hidden first, so slots left over from a previous model stay hidden. For
        // example, after a model with five table cards, a model with three would otherwise still
        // show the fifth.
        table.hideTableCards();

        int tableIndex = 0;
        for (Object item : model.getTableCards()) {
            int position = tableIndex++;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            table.showTableCard(position, (Card) item);
        }

        int playerIndex = 0;
        for (Object item : model.getPlayerCards()) {
            int position = playerIndex++;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            table.setPlayerCard(position, (Card) item);
        }

        table.setChips(model.getBankSum(), model.getOpponentSum());
        binding.playerHandDescription.setText(model.getPlayerHandDescription());
        binding.opponentHandDescription.setText(model.getOpponentHandDescription());
        View kickerDescription = binding.kickerDescription;
        // The kicker line shows only when the model has a kicker description; a null makes it
        // GONE, so it takes up no space in the layout.
        kickerDescription.setVisibility((model.getKickerDescription() == null) ? View.GONE : View.VISIBLE);
        binding.kickerDescription.setText(model.getKickerDescription());
        binding.outsDescription.setText(model.getOutsDescription());
        binding.oddsDescription.setText(model.getOddsDescription());
        binding.potOddsDescription.setText(model.getPotOddsDescription());
        binding.shouldCallDescription.setText(model.getShouldCallDescription());
    }

    public final ExerciseShouldCallRulesPresenter getPresenter() {
        ExerciseShouldCallRulesPresenter exerciseShouldCallRulesPresenter = this.presenter;
        if (exerciseShouldCallRulesPresenter != null) {
            return exerciseShouldCallRulesPresenter;
        }
        // Throws UninitializedPropertyAccessException naming presenter, so the return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        // unreachable
        return null;
    }

    /**
     * Used by the presenter binder to hand Moxy the presenter that was injected into this
     * fragment.
     */
    public final ExerciseShouldCallRulesPresenter getPresenterInstance() {
        return getPresenter();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache once the view hierarchy is torn down, so the destroyed views are
        // no longer referenced from it.
        clearViews();
    }

    static final KProperty<Object>[] bindingProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(ExerciseShouldCallRulesFragment.class, "binding",
                    "getBinding()Lcom/valrenia/athylps/databinding/FragmentExerciseShouldCallRulesBinding;", 0))
    };
}
