package com.valrenia.athylps.presentation.rules;

import b.a.a.j;
import b.a.a.n;

/**
 * Each call returns a new RulesComponent.
 */
public class RulesComponentFactory extends n {
    @Override
    public b.a.a.p.a_2<? extends j> a() {
        return new RulesComponent();
    }
}
