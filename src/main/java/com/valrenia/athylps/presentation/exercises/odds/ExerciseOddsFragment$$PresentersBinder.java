package com.valrenia.athylps.presentation.exercises.odds;

import b.a.a.o.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers one binding that fills the fragment's presenter field.
 */
public class OddsFragmentMemberInjector extends b.a.a.k<ExerciseOddsFragment> {
    @Override
    public List<b.a.a.o.a_2<ExerciseOddsFragment>> a() {
        List<b.a.a.o.a_2<ExerciseOddsFragment>> bindings =
                new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }
    
    public class PresenterBinding extends b.a.a.o.a_2<ExerciseOddsFragment> {
        public PresenterBinding() {
            super("presenter", b_2.LOCAL, null, OddsPresenter.class);
        }

        @Override
        public void a(ExerciseOddsFragment target, b.a.a.h_2 value) {
            // Writes straight to the public field, which is why presenter is not private.
            target.presenter = (OddsPresenter) value;
        }

        @Override
        public b.a.a.h_2<?> e(ExerciseOddsFragment target) {
            return target.getPresenterInstance();
        }
    }
}
