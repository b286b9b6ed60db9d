/*
 * Assigns a flow fragment's navigator holder and analytics instance; the holder must be set before
 * onResume, where FlowFragment installs its navigator.
 */
package com.valrenia.athylps.presentation.common;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class FlowFragmentInjector {

    public static void injectNavigatorHolder(FlowFragment instance, NavigatorHolder navigatorHolder) {
        instance.navigatorHolder = navigatorHolder;
    }

    public static void injectAnalytics(FlowFragment instance, FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }
}
