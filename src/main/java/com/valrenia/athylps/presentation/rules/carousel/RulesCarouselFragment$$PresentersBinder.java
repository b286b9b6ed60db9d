/*
 * Tells Moxy how to attach a presenter to RulesCarouselFragment. getPresenterFields lists one
 * field: its providePresenter asks the fragment for its presenter, and its bind writes the result
 * back into fragment.presenter.
 */
package com.valrenia.athylps.presentation.rules.carousel;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class RulesCarouselFragment$$PresentersBinder extends PresenterBinder<RulesCarouselFragment> {
    public RulesCarouselFragment$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<? super RulesCarouselFragment>> getPresenterFields() {
        // Capacity 1 matches the single field added below; a second presenter field would need
        // another entry here.
        List<PresenterField<? super RulesCarouselFragment>> list = new ArrayList(1);
        list.add(new PresenterFieldBinder());
        return list;
    }

    public class PresenterFieldBinder extends PresenterField<RulesCarouselFragment> {
        public PresenterFieldBinder() {
            // Field name and class must match the public presenter field that bind writes.
            super("presenter", null, RulesCarouselPresenter.class);
        }

        @Override
        public void bind(RulesCarouselFragment fragment, MvpPresenter presenter) {
            fragment.presenter = (RulesCarouselPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RulesCarouselFragment fragment) {
            // Goes through getPresenter, so this throws unless the presenter was injected first.
            return fragment.providePresenter();
        }
    }
}
