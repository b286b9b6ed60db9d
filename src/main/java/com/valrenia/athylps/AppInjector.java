/*
 * Fills the two App fields that App.androidInjector and getColorProvider read; the raw cast lets
 * an Activity-typed injector fill the Object-typed field.
 */
package com.valrenia.athylps;

import android.app.Activity;

import com.valrenia.athylps.settings.FourColorDeckPreference;

import dagger.android.DispatchingAndroidInjector;

public final class AppInjector {
    public static void injectActivityInjector(App instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = (DispatchingAndroidInjector) activityInjector;
    }

    public static void injectSettings(App instance, FourColorDeckPreference settings) {
        instance.settings = settings;
    }
}
