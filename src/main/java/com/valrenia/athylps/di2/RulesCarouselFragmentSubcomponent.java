package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.rules.carousel.RulesCarouselFragment;

/**
 * Injection subcomponent for RulesCarouselFragment, with a Builder typed to that fragment.
 */
public interface RulesCarouselFragmentSubcomponent extends c.a.b_2<RulesCarouselFragment> {

    abstract class Builder extends c.a.b_2.a_2<RulesCarouselFragment> {}
}
