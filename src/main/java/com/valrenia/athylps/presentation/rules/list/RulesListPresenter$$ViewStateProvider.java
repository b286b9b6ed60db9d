package com.valrenia.athylps.presentation.rules.list;

import b.a.a.j;
import b.a.a.n;
import b.a.a.p.a_2;

/**
 * Supplies RulesListViewState as the view state for the rules list.
 */
public class RulesListPresenterProvider extends n {
    @Override
    public a_2<? extends j> a() {
        return new RulesListViewState();
    }
}
