package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.settings.list.SettingsListFragment;

/**
 * Injection subcomponent for SettingsListFragment, with a Builder typed to that fragment.
 */
public interface SettingsListFragmentSubcomponent extends c.a.b_2<SettingsListFragment> {

    abstract class Builder extends c.a.b_2.a_2<SettingsListFragment> {}
}
