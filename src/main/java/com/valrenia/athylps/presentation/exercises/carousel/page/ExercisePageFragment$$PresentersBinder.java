package com.valrenia.athylps.presentation.exercises.carousel.page;

import b.a.a.h_2;
import b.a.a.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the presenter field of {@link ExercisePageFragment}.
 */
public class ExercisePagePresenterProvider extends k<ExercisePageFragment> {
    /**
     * Returns exactly one binding, for the field named "presenter".
     */
    @Override
    public List<b.a.a.o.a_2<ExercisePageFragment>> a() {
        List<b.a.a.o.a_2<ExercisePageFragment>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new PresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends b.a.a.o.a_2<ExercisePageFragment> {

        public PresenterBinding() {
            // The class passed here has to match the cast in a(), otherwise that assignment throws
            // ClassCastException.
            super("presenter", b.a.a.o.b_2.LOCAL, null, ExercisePagePresenter.class);
        }

        @Override
        public h_2<?> e(ExercisePageFragment delegateAsView) {
            // Supplies the presenter the fragment already holds, or its default one.
            return delegateAsView.getPresenterOrDefault();
        }

        @Override
        public void a(ExercisePageFragment delegateAsView, h_2 presenter) {
            // Writes the field directly, which is why that field cannot be private.
            delegateAsView.presenter = (ExercisePagePresenter) presenter;
        }
    }
}
