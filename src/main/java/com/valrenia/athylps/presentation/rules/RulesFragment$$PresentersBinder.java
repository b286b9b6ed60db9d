package com.valrenia.athylps.presentation.rules;

import b.a.a.h_2;
import b.a.a.k;

import java.util.ArrayList;
import java.util.List;

public class RulesInjector extends k<RulesFragment> {

    @Override
    public List<b.a.a.o.a_2<RulesFragment>> a() {
        // Only the presenter is injected, so the list holds one entry.
        List<b.a.a.o.a_2<RulesFragment>> members = new ArrayList<>(1);
        members.add(new PresenterInjection());
        return members;
    }

    public class PresenterInjection extends b.a.a.o.a_2<RulesFragment> {

        public PresenterInjection() {
            super("presenter", b.a.a.o.b_2.LOCAL, null, RulesPresenter.class);
        }

        @Override
        public void a(RulesFragment instance, h_2 depedency) {
            // The cast fails if the container provides something other than a RulesPresenter.
            instance.presenter = (RulesPresenter) depedency;
        }

        @Override
        public h_2<?> e(RulesFragment instance) {
            // Uses the checked getter, so it throws if nothing was injected yet.
            return instance.getPresenterForBinding();
        }
    }
}
