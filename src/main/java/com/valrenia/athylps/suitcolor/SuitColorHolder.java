/*
 * Exposes the current SuitColorProvider and a reset whose effect each implementation defines.
 */
package com.valrenia.athylps.suitcolor;

public interface SuitColorHolder {
    SuitColorProvider getColorProvider();

    void reset();
}
