/*
 * Dagger Android injector for RulesListFragment; the nested abstract Builder lets Dagger create
 * the fragment's injector.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.rules.list.RulesListFragment;

public interface RulesListFragmentSubcomponent extends dagger.android.AndroidInjector<RulesListFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<RulesListFragment> {}
}
