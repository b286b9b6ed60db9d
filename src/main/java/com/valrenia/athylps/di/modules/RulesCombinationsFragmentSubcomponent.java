/*
 * Dagger Android injector for RulesCombinationsFragment; Dagger uses the nested abstract Builder
 * to build the injector that supplies the fragment's dependencies.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.rules.carousel.pager.combinations.RulesCombinationsFragment;

public interface RulesCombinationsFragmentSubcomponent extends dagger.android.AndroidInjector<RulesCombinationsFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<RulesCombinationsFragment> {}
}
