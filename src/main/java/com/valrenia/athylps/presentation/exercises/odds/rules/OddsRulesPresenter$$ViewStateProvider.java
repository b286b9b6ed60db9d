package com.valrenia.athylps.presentation.exercises.odds.rules;

import b.a.a.n;
import b.a.a.p.a_2;

/**
 * Gives the presenter library the dispatcher for the rules screen. A new one is made on each call.
 */
public class ExerciseOddsRulesPresenterFactory extends n {
    @Override
    public a_2<? extends b.a.a.j> a() {
        return new ExerciseOddsRulesDispatcher();
    }
}
