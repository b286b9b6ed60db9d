/*
 * Tells Moxy how to fill CombinationsCarouselFragment's presenter field with a single
 * PresenterBinding tagged "presenter". Its providePresenter returns the fragment's injected
 * CarouselPresenter, and its bind casts the presenter Moxy holds and writes it back into the
 * public field.
 */
package com.valrenia.athylps.presentation.combinations.carousel;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class CombinationsCarouselFragment$$PresentersBinder extends PresenterBinder<CombinationsCarouselFragment> {
    @Override
    public List<PresenterField<? super CombinationsCarouselFragment>> getPresenterFields() {
        List<PresenterField<? super CombinationsCarouselFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinding());
        return fields;
    }

    public class PresenterBinding extends PresenterField<CombinationsCarouselFragment> {

        public PresenterBinding() {
            super("presenter", null, CarouselPresenter.class);
        }

        @Override
        public void bind(CombinationsCarouselFragment fragment, MvpPresenter presenter) {
            fragment.presenter = (CarouselPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CombinationsCarouselFragment fragment) {
            // Goes through getPresenter, so it throws if the injector has not set the field yet.
            return fragment.getPresenterForBinding();
        }
    }
}
