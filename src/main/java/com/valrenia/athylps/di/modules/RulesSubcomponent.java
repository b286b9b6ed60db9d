/*
 * Declares an Android injector for RulesFragment, with an abstract Builder based on
 * AndroidInjector.Builder.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.rules.RulesFragment;
import dagger.android.AndroidInjector;

public interface RulesSubcomponent extends AndroidInjector<RulesFragment> {
  abstract class Builder extends AndroidInjector.Builder<RulesFragment> {
  }
}
