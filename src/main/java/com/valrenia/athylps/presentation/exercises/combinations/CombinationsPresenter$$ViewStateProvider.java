package com.valrenia.athylps.presentation.exercises.combinations;

import b.a.a.n;
import b.a.a.p.a_2;

/**
 * Supplies the presenter binding for combinations.
 */
public class CombinationsPresenterProvider extends n {
    public CombinationsPresenterProvider() {
    }

    @Override
    public a_2<? extends b.a.a.j> a() {
        return new CombinationsPresenterBinding();
    }
}
