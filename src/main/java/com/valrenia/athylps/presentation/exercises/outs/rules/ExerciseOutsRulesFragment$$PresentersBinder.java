package com.valrenia.athylps.presentation.exercises.outs.rules;

import b.a.a.o.b_2;

import java.util.ArrayList;
import java.util.List;

public class ExerciseOutsRulesPresenterBinder extends b.a.a.k<ExerciseOutsRulesFragment> {
    @Override
    public List<b.a.a.o.a_2<ExerciseOutsRulesFragment>> a() {
        List<b.a.a.o.a_2<ExerciseOutsRulesFragment>> fieldBinders = new ArrayList<>(1);
        fieldBinders.add(new PresenterFieldBinder());
        return fieldBinders;
    }

    public class PresenterFieldBinder extends b.a.a.o.a_2<ExerciseOutsRulesFragment> {
        public PresenterFieldBinder() {
            // Binds a presenter to the field named "presenter", scoped as LOCAL, with no tag.
            super("presenter", b_2.LOCAL, null, OutsRulesPresenter.class);
        }

        @Override
        public void a(ExerciseOutsRulesFragment delegate, b.a.a.h_2 presenter) {
            delegate.presenter = (OutsRulesPresenter) presenter;
        }

        @Override
        public b.a.a.h_2<?> e(ExerciseOutsRulesFragment delegate) {
            // The presenter comes from the fragment's injected field, so injection has to happen
            // before this is called.
            return delegate.providePresenter();
        }
    }
}
