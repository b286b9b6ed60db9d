package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.rules.list.RulesListFragment;

/**
 * Injection subcomponent for RulesListFragment, with a Builder typed to that fragment.
 */
public interface RulesListFragmentSubcomponent extends c.a.b_2<RulesListFragment> {

    abstract class Builder extends c.a.b_2.a_2<RulesListFragment> {}
}
