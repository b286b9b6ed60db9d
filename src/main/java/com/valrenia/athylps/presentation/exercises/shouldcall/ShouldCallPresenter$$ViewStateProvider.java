package com.valrenia.athylps.presentation.exercises.shouldcall;

import b.a.a.p.a_2;

/**
 * Supplies ShouldCallViewImpl as the view state for the should-call screen.
 */
public class ExerciseShouldCallPresenterProvider extends b.a.a.n {

    @Override
    public a_2<? extends b.a.a.j> a() {
        return new ShouldCallViewImpl();
    }

}
