package com.valrenia.athylps.presentation.exercises.outs.rules;

import b.a.a.n;
import b.a.a.p.a_2;

public class ExerciseOutsRulesPresenterProvider extends n {
    @Override
    public a_2<? extends b.a.a.j> a() {
        // Each call returns a new dispatcher that stands in for the rules view.
        return new OutsRulesViewDispatcher();
    }
}
