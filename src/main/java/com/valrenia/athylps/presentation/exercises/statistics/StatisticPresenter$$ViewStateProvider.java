package com.valrenia.athylps.presentation.exercises.statistics;

import b.a.a.n;
import b.a.a.p.a_2;

/**
 * Supplies the view state that records and replays view commands for the statistics screen.
 */
public class StatisticViewStateFactory extends n {
    @Override
    public a_2<? extends b.a.a.j> a() {
        return new StatisticViewState();
    }
}
