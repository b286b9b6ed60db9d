/*
 * Writes the given presenter straight into a SettingsFragment's public presenter field.
 */
package com.valrenia.athylps.presentation.settings;

public final class SettingsFragmentInjector {


    public static void injectPresenter(SettingsFragment fragment, SettingsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
