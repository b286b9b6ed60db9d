package com.valrenia.athylps.presentation.exercises.combinations;

import b.a.a.o.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the presenter field of {@link ExerciseCombinationsFragment}.
 */
public class ExerciseCombinationsProvider extends b.a.a.k<ExerciseCombinationsFragment> {
    @Override
    public List<b.a.a.o.a_2<ExerciseCombinationsFragment>> a() {
        // One binding, for the field named "presenter".
        List<b.a.a.o.a_2<ExerciseCombinationsFragment>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new PresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends b.a.a.o.a_2<ExerciseCombinationsFragment> {

        public PresenterBinding() {
            // CombinationsPresenter.class has to match the cast in a().
            super("presenter", b_2.LOCAL, null, CombinationsPresenter.class);
        }

        @Override
        public b.a.a.h_2<?> e(ExerciseCombinationsFragment delegateAsView) {
            return delegateAsView.getPresenterForBinding();
        }

        @Override
        public void a(ExerciseCombinationsFragment delegateAsView, b.a.a.h_2 presenter) {
            delegateAsView.presenter = (CombinationsPresenter) presenter;
        }
    }
}
