/*
 * Wraps CardTextKt.toHumanString as a one-argument Kotlin function so joinHumanReadable can map
 * each open card to its text; for an OpenCard that text is built by string concatenation and so is
 * never null, which keeps the null check from firing.
 */
package com.valrenia.athylps.model;

import kotlin.jvm.internal.Intrinsics;

final class HumanCardMapper extends kotlin.jvm.internal.Lambda<CharSequence> implements kotlin.jvm.functions.Function1<Card.OpenCard, CharSequence> {
    public static final HumanCardMapper instance = new HumanCardMapper();

    HumanCardMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Card.OpenCard card) {
        Intrinsics.checkNotNullParameter(card, "card");
        String text = CardTextKt.toHumanString(card);
        Intrinsics.checkNotNull(text);
        return text;
    }
}
