/*
 * Dagger Android injector for SettingsListFragment; Dagger uses the nested abstract Builder to
 * build the injector for the fragment.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.settings.list.SettingsListFragment;

public interface SettingsListFragmentSubcomponent extends dagger.android.AndroidInjector<SettingsListFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<SettingsListFragment> {}
}
