/*
 * Dagger Android injector for RulesCarouselFragment; the nested abstract Builder lets Dagger
 * create the injector for this fragment.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.rules.carousel.RulesCarouselFragment;

public interface RulesCarouselFragmentSubcomponent extends dagger.android.AndroidInjector<RulesCarouselFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<RulesCarouselFragment> {}
}
