package com.valrenia.athylps.presentation.exercises.shouldcall;

import b.a.a.o.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the "presenter" field of the should-call fragment with the presenter framework.
 */
public class ExerciseShouldCallPresenterBinder extends b.a.a.k<ExerciseShouldCallFragment>
{


    @Override
    public List<b.a.a.o.a_2<ExerciseShouldCallFragment>> a() {
        List<b.a.a.o.a_2<ExerciseShouldCallFragment>> __outParams = new ArrayList<>(1);
        __outParams.add(new PresenterBinding());

        return __outParams;

    }

    public class PresenterBinding extends b.a.a.o.a_2<ExerciseShouldCallFragment> {
        public PresenterBinding() {
            // Uses LOCAL scope and no tag.
            super("presenter", b_2.LOCAL, null, ShouldCallPresenter.class);

        }

        @Override
        public void a(ExerciseShouldCallFragment target, b.a.a.h_2 presenter) {
            // The cast fails if another presenter type is supplied.
            target.presenter = (ShouldCallPresenter)presenter;
        }
        @Override
        public b.a.a.h_2<?> e(ExerciseShouldCallFragment target) {
            return target.getPresenterForAdapter();
        }



    }
}
