package com.valrenia.athylps.presentation.exercises.shouldcall.rules;

import b.a.a.n;
import b.a.a.p.a_2;

/**
 * Supplies the view dispatcher that the presenter uses to reach the view.
 */
public class ExerciseShouldCallRulesProvider extends n {

    @Override
    public a_2<? extends b.a.a.j> a() {
        return new ExerciseShouldCallRulesViewDispatcher();
    }
}
