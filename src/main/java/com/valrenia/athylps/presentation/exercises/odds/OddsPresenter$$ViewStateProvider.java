package com.valrenia.athylps.presentation.exercises.odds;

import b.a.a.p.a_2;

/**
 * Supplies the view state object used by the injection framework for this screen.
 */
public class OddsInjectorProvider extends b.a.a.n {
    @Override
    public a_2<? extends b.a.a.j> a() {
        return new ExerciseOddsViewState();
    }
}
