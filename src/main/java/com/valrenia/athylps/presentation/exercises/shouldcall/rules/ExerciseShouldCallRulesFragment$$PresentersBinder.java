package com.valrenia.athylps.presentation.exercises.shouldcall.rules;

import b.a.a.o.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Wires the presenter into the fragment; one binder, local scope, for the presenter field.
 */
public class ExerciseShouldCallRulesPresenterBinders extends b.a.a.k<ExerciseShouldCallRulesFragment> {

    public class PresenterBinder extends b.a.a.o.a_2<ExerciseShouldCallRulesFragment> {

        public PresenterBinder() {
            super("presenter", b_2.LOCAL, null, ExerciseShouldCallRulesPresenter.class);
        }

        @Override
        public void a(final ExerciseShouldCallRulesFragment inject, final b.a.a.h_2 presenter) {
            // Writes straight to the public field, which is why presenter is not private.
            inject.presenter = (ExerciseShouldCallRulesPresenter) presenter;
        }

        @Override
        public b.a.a.h_2<?> e(ExerciseShouldCallRulesFragment inject) {
            return inject.getPresenterInstance();
        }
    }

    @Override
    public List<b.a.a.o.a_2<ExerciseShouldCallRulesFragment>> a() {
        List<b.a.a.o.a_2<ExerciseShouldCallRulesFragment>> presenterBinders = new ArrayList<>(1);
        presenterBinders.add(new PresenterBinder());
        return presenterBinders;
    }

}
