/*
 * Maps a suit to a resolved color int; the two-color and four-color classes implement it.
 */
package com.valrenia.athylps.suitcolor;

import com.valrenia.athylps.model.Suit;

public interface SuitColorProvider {
    int getColor(Suit suit);
}
