package com.valrenia.athylps.config;

import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.resources.state.Stateful;

public final class CompetitionConfigProvider implements Stateful {

    @Override
    public SealedState getState () {
        return SealedState.Idle.INSTANCE;
    }
}
