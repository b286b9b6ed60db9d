package com.valrenia.athylps.presentation.exercises.potodds.rules;

import b.a.a.o.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single "presenter" field of the rules fragment with the presenter framework.
 */
public class ExercisePotOddsRulesPresenterBinder extends b.a.a.k<ExercisePotOddsRulesFragment> {


    @Override
    public List<b.a.a.o.a_2<ExercisePotOddsRulesFragment>> a() {
        List<b.a.a.o.a_2<ExercisePotOddsRulesFragment>> __outParams = new ArrayList<>(1);
        __outParams.add(new PresenterBinding());

        return __outParams;

    }

    public class PresenterBinding extends b.a.a.o.a_2<ExercisePotOddsRulesFragment> {
        public PresenterBinding() {
            // The presenter is bound with the LOCAL scope and no tag.
            super("presenter", b_2.LOCAL, null, ExercisePotOddsRulesPresenter.class);

        }

        @Override
        public void a(ExercisePotOddsRulesFragment target, b.a.a.h_2 presenter) {
            // Writes straight to the public field; the cast fails if the framework supplies
            // another presenter type.
            target.presenter = (ExercisePotOddsRulesPresenter)presenter;
        }
        @Override
        public b.a.a.h_2<?> e(ExercisePotOddsRulesFragment target) {
            return target.getPresenterForAdapter();
        }



    }
}
