/*
 * Calls dim() on a poker card view when its card is not in a given list; the table view runs this
 * on each of its card children to mark the cards outside that list.
 */
package com.valrenia.athylps.presentation.views;

import com.valrenia.athylps.model.Card;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CardVisibilityKt {
    public static final void hideCardsNotIn(PokerCardView pokerCardView, List<? extends Card> cards) {
        Intrinsics.checkNotNullParameter(pokerCardView, "<this>");
        Intrinsics.checkNotNullParameter(cards, "cards");
        if (!cards.contains(pokerCardView.getCard())) {
            pokerCardView.dim();
        }
    }
}
