/*
 * Declares an Android injector for SettingsFragment, with an abstract Builder based on
 * AndroidInjector.Builder.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.settings.SettingsFragment;
import dagger.android.AndroidInjector;

public interface SettingsSubcomponent extends AndroidInjector<SettingsFragment> {
  abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
  }
}
