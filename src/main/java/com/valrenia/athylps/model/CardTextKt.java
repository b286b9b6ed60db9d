/*
 * Builds display text for cards: an open card becomes its suit symbol, a space and its rank
 * symbol, and the list helper joins those texts with single spaces.
 */
package com.valrenia.athylps.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardTextKt {
    public static final String toHumanString(Card card) {
        Intrinsics.checkNotNullParameter(card, "<this>");

        // Stays null for any card that is not an OpenCard, such as HiddenCard, so callers must
        // handle a null result.
        String text = null;
        if (card instanceof Card.OpenCard) {
            Card.OpenCard openCard = (Card.OpenCard) card;
            text = openCard.getSuit().getSymbol() + " " + openCard.getRank().getSymbol();
        }
        return text;
    }

    public static final String joinHumanReadable(List<? extends Card> list) throws IOException {
        Intrinsics.checkNotNullParameter(list, "<this>");

        // Hidden cards are dropped first so the mapper never meets a null text; the limit of -1
        // means no truncation, so the "..." marker is never added.
        Collection openCards = new ArrayList();
        for (Object element : list) {
            if (element instanceof Card.OpenCard)
                openCards.add(element);
        }

        return kotlin.collections.CollectionsKt.joinToString(openCards, " ", "", "", -1, "...", HumanCardMapper.instance);
    }
}
