package com.valrenia.athylps;

import android.app.Application;

import com.valrenia.athylps.di.AppComponentImpl;
import com.valrenia.athylps.settings.FourColorDeckPreference;
import com.valrenia.athylps.suitcolor.FourColorSuitColors;
import com.valrenia.athylps.suitcolor.SuitColorHolder;
import com.valrenia.athylps.suitcolor.SuitColorProvider;
import com.valrenia.athylps.suitcolor.TwoColorSuitColors;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: builds the component, which injects the activity injector and the deck setting,
 * and holds the suit colours the cards are drawn with.
 */
public final class App extends Application implements HasAndroidInjector, SuitColorHolder {
    DispatchingAndroidInjector<Object> activityInjector;
    FourColorDeckPreference settings;
    private SuitColorProvider colorProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        // This fills activityInjector and settings, which must be set before getColorProvider is
        // called.
        AppComponentImpl.builder().app(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return activityInjector;
    }

    /**
     * Chosen by the four-colour-deck setting when first asked for after a reset.
     */
    @Override
    public SuitColorProvider getColorProvider() {
        // The setting is read only when nothing is cached, so a changed setting takes effect after
        // reset.
        if (colorProvider == null) {
            colorProvider = settings.getValue() ? new FourColorSuitColors(this) : new TwoColorSuitColors(this);
        }
        return colorProvider;
    }

    @Override
    public void reset() {
        // The next getColorProvider call reads the setting again.
        colorProvider = null;
    }
}
