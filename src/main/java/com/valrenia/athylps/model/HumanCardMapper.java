package com.valrenia.athylps.model;

import f.r.d.k;

/**
 * Turns an open card into its display text for the joining step.
 */
final class HumanCardMapper extends f.r.d.l implements f.r.c.l<Card.OpenCard, CharSequence> {
    public static final HumanCardMapper instance = new HumanCardMapper();

    HumanCardMapper() {
        super(1);
    }

    @Override
    public final CharSequence d(Card.OpenCard card) {
        k.f(card, "card");
        String s = CardTextKt.toHumanString(card);
        // A null result is rejected here; any OpenCard passed in yields a non-null string.
        k.c(s);
        return s;
    }
}
