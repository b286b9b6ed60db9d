package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.rules.carousel.pager.combinations.RulesCombinationsFragment;

/**
 * Injection subcomponent for RulesCombinationsFragment, with a Builder typed to that fragment.
 */
public interface RulesCombinationsFragmentSubcomponent extends c.a.b_2<RulesCombinationsFragment> {

    abstract class Builder extends c.a.b_2.a_2<RulesCombinationsFragment> {}
}
