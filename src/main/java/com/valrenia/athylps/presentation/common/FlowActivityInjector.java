package com.valrenia.athylps.presentation.common;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.valrenia.athylps.presentation.main.MainActivity;

import dagger.android.DispatchingAndroidInjector;

public final class FlowActivityInjector {
    public static void injectNavigatorHolder(MainActivity instance, NavigatorHolder navigatorHolder) {
        instance.navigatorHolder = navigatorHolder;
    }

    public static void injectFragmentInjector(MainActivity instance, DispatchingAndroidInjector<?> fragmentInjector) {
        instance.fragmentInjector = (DispatchingAndroidInjector<Object>) fragmentInjector;
    }
}
