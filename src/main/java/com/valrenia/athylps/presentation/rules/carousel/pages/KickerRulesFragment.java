/*
 * Shows the kicker page of the carousel. onViewCreated lays out a five-card board and two hole
 * cards for each of two players on the fragment_rules_kicker layout, which is reached through
 * FragmentViewBindingDelegate on each access. Unlike the round pages, no text is set from code.
 */
package com.valrenia.athylps.presentation.rules.carousel.pages;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.R;
import com.valrenia.athylps.databinding.FragmentRulesKickerBinding;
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

public final class KickerRulesFragment
extends Fragment {
    /**
     * Holds a single descriptor, which getBinding passes to the delegate as index 0.
     */
    final static kotlin.reflect.KProperty<Object>[] viewBindingProperties = new kotlin.reflect.KProperty[]{Reflection.property1(new PropertyReference1Impl(KickerRulesFragment.class, "binding", "getBinding()Lcom/valrenia/athylps/databinding/FragmentRulesKickerBinding;", 0))};
    private final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Nothing here adds to this map; it is only emptied from onDestroyView.
     */
    public Map<Integer, View> viewCache;

    public KickerRulesFragment() {
        super(R.layout.fragment_rules_kicker);
        this.viewCache = new LinkedHashMap<Integer, View>();
        this.bindingDelegate = new FragmentViewBindingDelegate<FragmentRulesKickerBinding>(KickerBindingFunction.INSTANCE, this);
    }
    private final FragmentRulesKickerBinding getBinding() {
        return (FragmentRulesKickerBinding) this.bindingDelegate.getValue(this, this.viewBindingProperties[0]);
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
        // The board is seven of diamonds, four of diamonds, three of clubs, two of diamonds and
        // jack of hearts.
        PokerTableView pokerTableView = this.getBinding().table;
        pokerTableView.addCard(new Card.OpenCard(Rank.SEVEN, Suit.DIAMONDS));
        pokerTableView.addCard(new Card.OpenCard(Rank.FOUR, Suit.DIAMONDS));
        pokerTableView.addCard(new Card.OpenCard(Rank.THREE, Suit.CLUBS));
        pokerTableView.addCard(new Card.OpenCard(Rank.TWO, Suit.DIAMONDS));
        pokerTableView.addCard(new Card.OpenCard(Rank.JACK, Suit.HEARTS));
        // Player one holds seven of hearts and ace of spades, player two seven of spades and king
        // of diamonds. Both pair the board's seven, and neither makes a flush or a straight. Under
        // standard poker ranking the side cards decide the hand, and the ace beats the king.
        this.getBinding().player1Card1.setCard(new Card.OpenCard(Rank.SEVEN, Suit.HEARTS));
        this.getBinding().player1Card2.setCard(new Card.OpenCard(Rank.ACE, Suit.SPADES));
        this.getBinding().player2Card1.setCard(new Card.OpenCard(Rank.SEVEN, Suit.SPADES));
        this.getBinding().player2Card2.setCard(new Card.OpenCard(Rank.KING, Suit.DIAMONDS));
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
