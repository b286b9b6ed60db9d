/*
 * Rules screen for the outs exercise. Once the view is created, each click on the action button
 * asks the presenter to load the rules. showRules then lays out the example hand on the poker
 * table and fills in the description texts. The presenter arrives through
 * ExerciseOutsRulesFragmentInjector or the Moxy binder. The view binding is read through a
 * delegate built from ExerciseOutsRulesBindingFunction.
 */
package com.valrenia.athylps.presentation.exercises.outs.rules;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valrenia.athylps.databinding.FragmentExerciseOutsRulesBinding;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.common.InjectableFragment;
import com.valrenia.athylps.presentation.common.Named;
import com.valrenia.athylps.presentation.common.TitledFragment;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.presentation.views.PokerTableViewV2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ExerciseOutsRulesFragment extends InjectableFragment implements TitledFragment, Named, OutsRulesView {
    /**
     * Property reference that getBinding passes to the delegate on every access; entry 0 is the
     * binding property.
     */
    static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ExerciseOutsRulesFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentExerciseOutsRulesBinding;", 0))};

    /**
     * Public so the injector and the Moxy binder can set it; getPresenter fails while it is still
     * null.
     */
    public OutsRulesPresenter presenter;

    private final FragmentViewBindingDelegate bindingDelegate = new FragmentViewBindingDelegate(ExerciseOutsRulesBindingFunction.INSTANCE, this);
    private final int layoutId = com.valrenia.athylps.R.layout.fragment_exercise_outs_rules;
    private final int titleRes = com.valrenia.athylps.R.string.exercises_outs_title;
    private final String name = "ExerciseOutsRules";

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Reads the binding through bindingDelegate on every call instead of keeping it in a field
     * here.
     */
    private final FragmentExerciseOutsRulesBinding getBinding() {
        return (FragmentExerciseOutsRulesBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Click handler for the action button; every click asks the presenter to load the outs rules
     * again.
     */
    private static final void onActionClicked(ExerciseOutsRulesFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().loadOutsRules();
    }

    @Override
    public void onDestroyView() {
        // The superclass step runs first, then clearViews empties viewCache.
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void showRules(ExerciseOutsRulesModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Cards are placed by list position: the i-th opponent card goes to npc slot i, and the
        // table and player lists work the same way.
        PokerTableViewV2 pokerTableViewV2 = getBinding().table;
        Iterable opponentCards = model.getOpponentCards();
        Intrinsics.checkNotNullExpressionValue(pokerTableViewV2, "");
        int index = 0;
        for (Object item : opponentCards) {
            int nextIndex = index + 1;
            // index only turns negative after wrapping past Integer.MAX_VALUE items, and in that
            // case throwIndexOverflow stops the loop.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Card card = (Card) item;
            pokerTableViewV2.setNpcCard(index, card);
            index = nextIndex;
        }
        // Table cards are hidden first, so slots that a shorter list doesn't reach stay hidden.
        // With three table cards, slots 0 to 2 are shown and any later slot stays hidden. Npc and
        // player slots are not cleared this way, so only the slots their lists reach are
        // overwritten.
        pokerTableViewV2.hideTableCards();
        int tableIndex = 0;
        for (Object item : model.getTableCards()) {
            int nextIndex = tableIndex + 1;
            if (tableIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Card card = (Card) item;
            pokerTableViewV2.showTableCard(tableIndex, card);
            tableIndex = nextIndex;
        }
        int playerIndex = 0;
        for (Object item : model.getPlayerCards()) {
            int nextIndex = playerIndex + 1;
            if (playerIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Card card = (Card) item;
            pokerTableViewV2.setPlayerCard(playerIndex, card);
            playerIndex = nextIndex;
        }
        FragmentExerciseOutsRulesBinding binding = getBinding();
        binding.playerHandDescription.setText(model.getPlayerHandDescription());
        binding.opponentHandDescription.setText(model.getOpponentHandDescription());
        TextView kickerDescription = binding.kickerDescription;
        Intrinsics.checkNotNullExpressionValue(kickerDescription, "kickerDescription");
        // A null kicker description hides the view.
        kickerDescription.setVisibility(model.getKickerDescription() == null ? View.GONE : View.VISIBLE);
        // setText runs even when the description is null, which leaves the hidden view with empty
        // text.
        binding.kickerDescription.setText(model.getKickerDescription());
        binding.outsDescription.setText(model.getOutsDescription());
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Returns the injected presenter. Before injection, throwUninitializedPropertyAccessException
     * throws, so the return null is never reached.
     */
    public final OutsRulesPresenter getPresenter() {
        OutsRulesPresenter outsRulesPresenter = this.presenter;
        if (outsRulesPresenter != null) {
            return outsRulesPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Button button = getBinding().actionButton;
        // Clips the button's drawing to its outline, such as the shape of its background.
        button.setClipToOutline(true);
        // The listener is set on each view creation, so a recreated view gets a fresh listener
        // bound to this fragment.
        button.setOnClickListener(clicked -> onActionClicked(this, clicked));
    }

    /**
     * Called by the Moxy binder's providePresenter, so Moxy uses the injected presenter instead of
     * creating one.
     */
    public final OutsRulesPresenter getPresenterInstance() {
        return getPresenter();
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }
}
