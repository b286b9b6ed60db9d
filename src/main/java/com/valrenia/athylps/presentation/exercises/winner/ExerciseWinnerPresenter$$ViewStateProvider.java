package com.valrenia.athylps.presentation.exercises.winner;

import b.a.a.n;
import b.a.a.p.a_2;

public class ExerciseWinnerPresenterFactory extends n {
    @Override
    public a_2<? extends b.a.a.j> a() {
        // Creates a new view state for each presenter.
        return new ExerciseWinnerViewState();
    }
}
