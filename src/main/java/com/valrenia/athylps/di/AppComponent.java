/*
 * Declares the root injection entry point that fills an App's dependencies, created through its
 * Builder.
 */
package com.valrenia.athylps.di;

import com.valrenia.athylps.App;

public interface AppComponent {
    void inject(App app);

    interface Builder {
        AppComponent build();
        Builder app(App app);
    }
}
