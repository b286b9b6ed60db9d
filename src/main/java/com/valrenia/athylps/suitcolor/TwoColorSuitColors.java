package com.valrenia.athylps.suitcolor;

import android.content.Context;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Suit;

import f.g_2;
import f.r.d.k;

/**
 * Two-color scheme: hearts and diamonds share the red resource, clubs and spades share the black
 * one.
 */
public final class TwoColorSuitColors implements SuitColorProvider {
    private final Context context;

    public TwoColorSuitColors(Context context) {
        k.f(context, "context");
        this.context = context;
    }

    @Override
    public int getColor(Suit suit) {
        // A null suit is rejected before the switch runs.
        k.f(suit, "suit");
        int colorRes;
        switch (suit) {
            case HEARTS:
            case DIAMONDS:
                colorRes = R.color.color_suit_red;
                break;
            case CLUBS:
            case SPADES:
                colorRes = R.color.color_suit_black;
                break;
            // Reached only if the Suit enum gains a value not handled above.
            default:
                throw new g_2();
        }
        return a.g.d.a_2.c(context, colorRes);
    }
}
