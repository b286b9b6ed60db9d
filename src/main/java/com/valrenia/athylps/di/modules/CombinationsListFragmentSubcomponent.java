/*
 * Dagger-android injector for CombinationsListFragment, built through an empty Builder that adds
 * nothing to AndroidInjector.Builder.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.combinations.list.CombinationsListFragment;
import dagger.android.AndroidInjector;

public interface CombinationsListFragmentSubcomponent extends AndroidInjector<CombinationsListFragment> {
  abstract class Builder extends AndroidInjector.Builder<CombinationsListFragment> {
  }
}
