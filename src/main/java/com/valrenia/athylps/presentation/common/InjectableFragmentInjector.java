package com.valrenia.athylps.presentation.common;

import dagger.android.DispatchingAndroidInjector;

public final class InjectableFragmentInjector {

    /**
     * Assigns the injector the fragment hands to the fragments nested in it.
     */
    public static void injectFragmentInjector(InjectableFragment instance, DispatchingAndroidInjector<?> fragmentInjector) {
        // Unchecked cast: type arguments are erased, so only the raw type is checked at run time.
        instance.fragmentInjector = (DispatchingAndroidInjector<Object>) fragmentInjector;
    }
}
