package com.valrenia.athylps.presentation.combinations;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the single presenter field of CombinationsFragment so the MVP library can create and
 * inject it.
 */
public class CombinationsBindings extends PresenterBinder<CombinationsFragment> {
    @Override
    public List<PresenterField<CombinationsFragment>> getPresenterFields() {
        List<PresenterField<CombinationsFragment>> filters = new ArrayList<>(1);
        filters.add(new PresenterBinding());
        return filters;
    }

    public class PresenterBinding extends PresenterField<CombinationsFragment> {

        public PresenterBinding() {
            // LOCAL type scopes the presenter to this fragment instance rather than sharing it by
            // tag.
            super("presenter", PresenterType.LOCAL, null, CombinationsPresenter.class);
        }

        @Override
        public void bind(CombinationsFragment cast, MvpPresenter presenter) {
            cast.presenter = (CombinationsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CombinationsFragment get) {
            // Supplies the presenter already held by the fragment, so it must be set before the
            // library asks for it.
            return get.getPresenterForBinding();
        }
    }
}
