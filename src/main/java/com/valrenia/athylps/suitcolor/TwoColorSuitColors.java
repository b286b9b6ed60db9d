/*
 * Colors suits in two groups: hearts and diamonds both resolve the red resource and clubs and
 * spades the black one, through ContextCompat and the stored Context.
 */
package com.valrenia.athylps.suitcolor;

import android.content.Context;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Suit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TwoColorSuitColors implements SuitColorProvider {
    private final Context context;

    public TwoColorSuitColors(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public int getColor(Suit suit) {
        Intrinsics.checkNotNullParameter(suit, "suit");
        int colorRes;
        switch (suit) {
            case HEARTS:
            // Falls through to share the hearts branch; removing this empty case would send
            // diamonds to the throwing default.
            case DIAMONDS:
                colorRes = R.color.color_suit_red;
                break;
            case CLUBS:
            case SPADES:
                colorRes = R.color.color_suit_black;
                break;
            // Any Suit constant not grouped above throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }
}
