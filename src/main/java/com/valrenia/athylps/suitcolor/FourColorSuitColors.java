/*
 * Picks a separate color resource for each suit and resolves it to a color int through
 * ContextCompat with the stored Context.
 */
package com.valrenia.athylps.suitcolor;

import android.content.Context;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Suit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class FourColorSuitColors implements SuitColorProvider {
    private final Context context;

    public FourColorSuitColors(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public int getColor(Suit suit) {
        Intrinsics.checkNotNullParameter(suit, "suit");
        int colorRes;
        switch (suit) {
            case HEARTS:
                colorRes = R.color.color_suit_hearts;
                break;
            case DIAMONDS:
                colorRes = R.color.color_suit_diamonds;
                break;
            case CLUBS:
                colorRes = R.color.color_suit_clubs;
                break;
            case SPADES:
                colorRes = R.color.color_suit_spades;
                break;
            // Reached only by a Suit constant not listed above, which then throws
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Returns the resolved color value, not the resource id, so the result can be applied to
        // views directly.
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }
}
