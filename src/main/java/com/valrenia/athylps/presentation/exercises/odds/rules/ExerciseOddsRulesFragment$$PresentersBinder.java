package com.valrenia.athylps.presentation.exercises.odds.rules;

import b.a.a.o.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the presenter library which fragment fields hold presenters. There is one entry, for the
 * presenter field.
 */
public class ExerciseOddsRulesPresenterBinder extends b.a.a.k<ExerciseOddsRulesFragment> {
    @Override
    public List<b.a.a.o.a_2<ExerciseOddsRulesFragment>> a() {
        List<b.a.a.o.a_2<ExerciseOddsRulesFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new ExerciseOddsRulesFragmentPresenterFieldBinding());
        return arrayList;
    }

    public class ExerciseOddsRulesFragmentPresenterFieldBinding extends b.a.a.o.a_2<ExerciseOddsRulesFragment> {
        @Override
        public void a(ExerciseOddsRulesFragment exerciseOddsRulesFragment, b.a.a.h_2 presenter) {
            exerciseOddsRulesFragment.presenter = (OddsRulesPresenter) presenter;
        }

        public ExerciseOddsRulesFragmentPresenterFieldBinding() {
            // The presenter is registered with LOCAL scope, no tag and the type
            // OddsRulesPresenter.
            super("presenter", b_2.LOCAL, null, OddsRulesPresenter.class);
        }

        /**
         * Gives the library the presenter instance provided by the fragment.
         */
        @Override
        public b.a.a.h_2<?> e(ExerciseOddsRulesFragment exerciseOddsRulesFragment) {
            return exerciseOddsRulesFragment.getPresenterInstance();
        }
    }
}
