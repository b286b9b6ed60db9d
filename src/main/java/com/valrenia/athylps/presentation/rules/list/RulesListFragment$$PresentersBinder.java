package com.valrenia.athylps.presentation.rules.list;

import b.a.a.h_2;
import b.a.a.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the presenter fields of RulesListFragment that get injected; there is exactly one.
 */
public class RulesListPresenterBinder extends k<RulesListFragment> {
    @Override
    public List<b.a.a.o.a_2<RulesListFragment>> a() {
        List<b.a.a.o.a_2<RulesListFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends b.a.a.o.a_2<RulesListFragment> {

        @Override
        public void a(RulesListFragment fragment, h_2 presenter) {
            // Stores the supplied presenter directly in the fragment's public field.
            fragment.presenter = (RulesListPresenter) presenter;
        }

        @Override
        public h_2<?> e(RulesListFragment fragment) {
            return fragment.getPresenterForBinding();
        }


        public PresenterBinding() {
            // Binding for the "presenter" field with LOCAL scope, no tag, and type
            // RulesListPresenter.
            super("presenter", b.a.a.o.b_2.LOCAL, null, RulesListPresenter.class);
        }
    }
}
