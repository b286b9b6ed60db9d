package com.valrenia.athylps.presentation.exercises.winner;

import b.a.a.o.b_2;

import java.util.ArrayList;
import java.util.List;

public class ExerciseWinnerPresenterBinder extends b.a.a.k<ExerciseWinnerFragment> {
    @Override
    public List<b.a.a.o.a_2<ExerciseWinnerFragment>> a() {
        List<b.a.a.o.a_2<ExerciseWinnerFragment>> result = new ArrayList<>(1);
        result.add(new PresenterBinding());
        return result;
    }

    public class PresenterBinding extends b.a.a.o.a_2<ExerciseWinnerFragment> {
        public PresenterBinding() {
            // The presenter is bound under the field name with local scope; the name must match
            // the fragment field.
            super("presenter", b_2.LOCAL, null, ExerciseWinnerPresenter.class);
        }

        @Override
        public void a(ExerciseWinnerFragment target, b.a.a.h_2 presenter) {
            target.presenter = (ExerciseWinnerPresenter) presenter;
        }

        @Override
        public b.a.a.h_2<?> e(ExerciseWinnerFragment target) {
            // The fragment provides its own injected presenter rather than letting the binder
            // create one.
            return target.providePresenter();
        }
    }
}
