/*
 * Exposes an object's current SealedState to callers.
 */
package com.valrenia.athylps.resources.state;

public interface Stateful {
    SealedState getState();
}
