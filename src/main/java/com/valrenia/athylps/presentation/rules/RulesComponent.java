package com.valrenia.athylps.presentation.rules;

import b.a.a.j;

/**
 * Adds no members to the superclass.
 */
public class RulesComponent extends b.a.a.p.a_2 implements j {

    public RulesComponent() {
        super();
    }
}
