package com.valrenia.athylps.presentation.exercises.list;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP library how to create and assign the fragment's one presenter.
 */
public class ExercisesListPresenterBinder extends PresenterBinder<ExercisesListFragment> {

    @Override
    public List<PresenterField<ExercisesListFragment>> getPresenterFields() {
        List<PresenterField<ExercisesListFragment>> binders = new ArrayList<>(1);

        binders.add(new PresenterFieldBinder());

        return binders;
    }

    public class PresenterFieldBinder extends PresenterField<ExercisesListFragment> {

        public PresenterFieldBinder() {
            // LOCAL type with no tag, so the presenter belongs to this fragment alone.
            super("presenter", PresenterType.LOCAL, null, ExercisesListPresenter.class);
        }

        @Override
        public void bind(ExercisesListFragment target, MvpPresenter presenter) {
            target.presenter = (ExercisesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ExercisesListFragment target) {
            return target.getPresenterForBinder();
        }
    }

}
