/*
 * Writes the injected SettingsListPresenter into the fragment's public presenter field.
 */
package com.valrenia.athylps.presentation.settings.list;

public final class SettingsListFragmentInjector {
    public static void injectPresenter(SettingsListFragment fragment, SettingsListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
