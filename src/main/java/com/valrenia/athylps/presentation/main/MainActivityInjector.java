/*
 * Static setters that write MainActivity's injected dependencies into its public fields, one
 * method per field.
 */
package com.valrenia.athylps.presentation.main;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.android.DispatchingAndroidInjector;

public final class MainActivityInjector {
    public static void injectNavigatorHolder(MainActivity instance, NavigatorHolder navigatorHolder) {
        instance.navigatorHolder = navigatorHolder;
    }

    public static void injectFragmentInjector(MainActivity instance, DispatchingAndroidInjector<?> fragmentInjector) {
        // An unchecked cast: generics are erased, so the same instance is stored under the field's
        // Object type argument.
        instance.fragmentInjector = (DispatchingAndroidInjector<Object>) fragmentInjector;
    }

    public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
        instance.presenter = presenter;
    }
}
