/*
 * Writes the injected LauncherPresenter into the fragment's public presenter field.
 */
package com.valrenia.athylps.presentation.launcher;

public final class LauncherFragmentInjector {
    public static void injectPresenter(LauncherFragment instance, LauncherPresenter presenter) {
        instance.presenter = presenter;
    }
}
