/*
 * Connects OddsPresenter to ExerciseOddsFragment for Moxy. getPresenterFields returns a single
 * PresenterBinding. Its providePresenter takes the instance from the fragment, and its bind writes
 * the presenter Moxy hands back into the fragment's public presenter field.
 */
package com.valrenia.athylps.presentation.exercises.odds;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ExerciseOddsFragment$$PresentersBinder extends PresenterBinder<ExerciseOddsFragment> {
    @Override
    public List<PresenterField<? super ExerciseOddsFragment>> getPresenterFields() {
        List<PresenterField<? super ExerciseOddsFragment>> bindings =
                new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }
    
    public class PresenterBinding extends PresenterField<ExerciseOddsFragment> {
        public PresenterBinding() {
            // Registers the field under the tag "presenter", with no presenter id and
            // OddsPresenter as its class.
            super("presenter", null, OddsPresenter.class);
        }

        @Override
        public void bind(ExerciseOddsFragment target, MvpPresenter value) {
            // The cast relies on Moxy returning the OddsPresenter that providePresenter supplied.
            target.presenter = (OddsPresenter) value;
        }

        @Override
        public MvpPresenter<?> providePresenter(ExerciseOddsFragment target) {
            return target.getPresenterInstance();
        }
    }
}
