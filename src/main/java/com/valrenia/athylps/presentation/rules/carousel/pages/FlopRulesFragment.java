/*
 * Shows the flop page of the rules carousel. The framework inflates the layout id passed to the
 * Fragment constructor. onViewCreated then fills the two text blocks of the shared round layout
 * with flop strings and puts three open cards on the table view. The binding is read through
 * FragmentViewBindingDelegate on each access.
 */
package com.valrenia.athylps.presentation.rules.carousel.pages;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentRulesRoundBinding;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.Rank;
import com.valrenia.athylps.model.Suit;
import com.valrenia.athylps.presentation.exercises.outs.FragmentViewBindingDelegate;
import com.valrenia.athylps.presentation.views.PokerTableView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FlopRulesFragment
extends Fragment {
    /**
     * Holds a single descriptor, which getBinding passes to the delegate as index 0.
     */
    final static kotlin.reflect.KProperty<Object>[] viewBindingProperties = new kotlin.reflect.KProperty[]{Reflection.property1(new PropertyReference1Impl(FlopRulesFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentRulesRoundBinding;", 0))};
    private final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Nothing here adds to this map; it is only emptied from onDestroyView.
     */
    public Map<Integer, View> viewCache;

    public FlopRulesFragment() {
        // fragment_rules_round is also used by the turn and river pages, so the text set in
        // onViewCreated is what tells these pages apart.
        super(R.layout.fragment_rules_round);
        this.viewCache = new LinkedHashMap<Integer, View>();
        this.bindingDelegate = new FragmentViewBindingDelegate<FragmentRulesRoundBinding>(FlopBindingFunction.INSTANCE, this);
    }
    private final FragmentRulesRoundBinding getBinding() {
        return (FragmentRulesRoundBinding) this.bindingDelegate.getValue(this, this.viewBindingProperties[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.getBinding().textBlock1.setText(R.string.rules_flop_block_1);
        this.getBinding().textBlock2.setText(R.string.rules_flop_block_2);
        PokerTableView pokerTableView = this.getBinding().table;
        // Three board cards: ace of hearts, four of diamonds, three of clubs. The turn and river
        // pages start with these same three, in the same order.
        pokerTableView.addCard(new Card.OpenCard(Rank.ACE, Suit.HEARTS));
        pokerTableView.addCard(new Card.OpenCard(Rank.FOUR, Suit.DIAMONDS));
        pokerTableView.addCard(new Card.OpenCard(Rank.THREE, Suit.CLUBS));
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
