/*
 * Shows a worked odds example on a poker table view, with text that explains the player hand, the
 * opponent hand, the kicker, the outs and the odds. When the view is created, a click on the
 * action button calls loadOddsRules on the presenter. showOddsRules then takes an
 * ExerciseOddsRulesModel, puts each card list on the table by position and fills the texts. The
 * binding is read through a FragmentViewBindingDelegate built with
 * ExerciseOddsRulesBindingFunction. The presenter field is set either by
 * ExerciseOddsRulesFragmentInjector or by the Moxy binder, which obtains it through
 * getPresenterInstance.
 */
package com.valrenia.athylps.presentation.exercises.odds.rules;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentExerciseOddsRulesBinding;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.presentation.views.PokerTableViewV2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExerciseOddsRulesFragment extends InjectableFragment implements TitledFragment, Named, OddsRulesView {
    private final int titleRes;
    /**
     * Public so that the binder and the injector can assign it directly. Read it through
     * getPresenter, which reports the missing property when it was never set.
     */
    public OddsRulesPresenter presenter;

    /**
     * Fixed name "ExerciseOddsRules", returned through Named.
     */
    private final String name;

    private final int layoutId;
    /**
     * Cache of looked-up views, emptied in clearViews when onDestroyView runs.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Supplies the binding for the current view. getBinding reads it through the "binding"
     * property reference in bindingProperties.
     */
    private final FragmentViewBindingDelegate<FragmentExerciseOddsRulesBinding> bindingDelegate;

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    public ExerciseOddsRulesFragment() {
        // The delegate gets the bind function and this fragment; layout, title and name are fixed
        // constants for every instance.
        this.bindingDelegate = new FragmentViewBindingDelegate(ExerciseOddsRulesBindingFunction.INSTANCE, this);
        this.layoutId = R.layout.fragment_exercise_odds_rules;
        this.titleRes = R.string.exercises_odds_title;
        this.name = "ExerciseOddsRules";
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void showOddsRules(ExerciseOddsRulesModel model) {
        // Each card list has its own counter starting at 0, so a list's position becomes the slot
        // index: the first opponent card goes to npc slot 0, the second to slot 1, and the table
        // and player cards follow the same pattern.
        int playerIndex = 0;
        FragmentExerciseOddsRulesBinding binding = getBinding();
        PokerTableViewV2 pokerTableViewV2 = binding.table;
        int npcIndex = 0;
        Iterator<Card> iterator = model.getOpponentCards().iterator();
        while (iterator.hasNext()) {
            Card card = iterator.next();
            int index = npcIndex++;
            // The index only goes below zero on int overflow. throwIndexOverflow() is called in that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            pokerTableViewV2.setNpcCard(index, card);
        }
        // Table slots are reset with hideTableCards before the loop shows one card per index from
        // 0. Opponent and player slots are only overwritten, not reset first.
        pokerTableViewV2.hideTableCards();
        Iterator<Card> tableCardIterator = model.getTableCards().iterator();
        int tableIndex = 0;
        while (tableCardIterator.hasNext()) {
            Card card = tableCardIterator.next();
            int index = tableIndex++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            pokerTableViewV2.showTableCard(index, card);
        }
        Iterator<Card> playerCardIterator = model.getPlayerCards().iterator();
        while (playerCardIterator.hasNext()) {
            Card card = playerCardIterator.next();
            int index = playerIndex++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            pokerTableViewV2.setPlayerCard(index, card);
        }
        binding.playerHandDescription.setText(model.getPlayerHandDescription());
        binding.opponentHandDescription.setText(model.getOpponentHandDescription());
        View view = binding.kickerDescription;
        // the kicker line is hidden when the hand has no kicker
        view.setVisibility(model.getKickerDescription() == null ? View.GONE : View.VISIBLE);
        // When kickerDescription is null the text is set to null, but the view was already set to
        // GONE just above.
        binding.kickerDescription.setText(model.getKickerDescription());
        binding.outsDescription.setText(model.getOutsDescription());
        binding.oddsDescription.setText(model.getOddsDescription());
    }

    /**
     * The presenter field is injected. When it is still null,
     * throwUninitializedPropertyAccessException is called with the field name, and null comes back
     * only if that call returns.
     */
    public final OddsRulesPresenter getPresenter() {
        OddsRulesPresenter oddsRulesPresenter = this.presenter;
        if (oddsRulesPresenter != null) {
            return oddsRulesPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Button button = getBinding().actionButton;
        // Clips the button's drawing to its outline, so content stays inside the background shape.
        button.setClipToOutline(true);
        // The listener goes through the static helper with this fragment, so each click calls
        // loadOddsRules on the presenter that is current at that moment.
        button.setOnClickListener(clickedView -> ExerciseOddsRulesFragment.onActionClicked(ExerciseOddsRulesFragment.this, clickedView));
    }

    private FragmentExerciseOddsRulesBinding getBinding() {
        // The delegate receives this fragment and the property reference, the same pair a Kotlin
        // property delegate would receive.
        return bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * One reflected property reference named "binding", whose signature points to getBinding; it
     * is only used as the second argument to the delegate's getValue.
     */
    static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ExerciseOddsRulesFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentExerciseOddsRulesBinding;", 0))};

    /**
     * Used by the Moxy presenter binder as the presenter source, so the presenter field must be
     * set before the binder asks for it.
     */
    public final OddsRulesPresenter getPresenterInstance() {
        return getPresenter();
    }

    /**
     * Called for every click on the action button; it only asks the presenter to load the odds
     * rules.
     */
    private static final void onActionClicked(ExerciseOddsRulesFragment fragment, View view) {
        fragment.getPresenter().loadOddsRules();
    }
}
