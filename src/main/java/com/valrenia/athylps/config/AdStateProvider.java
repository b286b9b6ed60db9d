/*
 * Provides a Stateful whose state is always SealedState.Idle, whatever the caller asks.
 */
package com.valrenia.athylps.config;

import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.resources.state.Stateful;

public final class AdStateProvider implements Stateful {

    @Override
    public SealedState getState () {
        return SealedState.Idle.INSTANCE;
    }
}
