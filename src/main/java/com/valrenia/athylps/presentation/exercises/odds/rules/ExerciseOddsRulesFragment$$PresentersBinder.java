package com.valrenia.athylps.presentation.exercises.odds.rules;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the presenter library which fragment fields hold presenters. There is one entry, for the
 * presenter field.
 */
public class ExerciseOddsRulesFragment$$PresentersBinder extends PresenterBinder<ExerciseOddsRulesFragment> {
    @Override
    public List<PresenterField<? super ExerciseOddsRulesFragment>> getPresenterFields() {
        List<PresenterField<? super ExerciseOddsRulesFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new ExerciseOddsRulesFragmentPresenterFieldBinding());
        return arrayList;
    }

    public class ExerciseOddsRulesFragmentPresenterFieldBinding extends PresenterField<ExerciseOddsRulesFragment> {
        @Override
        public void bind(ExerciseOddsRulesFragment exerciseOddsRulesFragment, MvpPresenter presenter) {
            exerciseOddsRulesFragment.presenter = (OddsRulesPresenter) presenter;
        }

        public ExerciseOddsRulesFragmentPresenterFieldBinding() {
            // The presenter is registered with LOCAL scope, no tag and the type
            // OddsRulesPresenter.
            super("presenter", null, OddsRulesPresenter.class);
        }

        /**
         * Gives the library the presenter instance provided by the fragment.
         */
        @Override
        public MvpPresenter<?> providePresenter(ExerciseOddsRulesFragment exerciseOddsRulesFragment) {
            return exerciseOddsRulesFragment.getPresenterInstance();
        }
    }
}
