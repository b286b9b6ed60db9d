package com.valrenia.athylps.presentation.exercises.potodds.rules;

import b.a.a.n;
import b.a.a.p.a_2;

/**
 * Supplies the view state that buffers commands for the rules screen.
 */
public class ExercisePotOddsRulesPresenterProvider extends n {
    @Override
    public a_2<? extends b.a.a.j> a() {
        return new ExercisePotOddsRulesViewState();
    }
}
