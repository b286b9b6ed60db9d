/*
 * Settings toggle for showing odds as percentages. It reads and writes a boolean under the key
 * odds_in_percents in PreferencesStore. Unlike the other toggles, it defaults to true when nothing
 * is stored. Every write is mirrored into a FirebaseAnalytics user property with the same name.
 * The title is read from string resources once at construction.
 */
package com.valrenia.athylps.settings;

import android.content.Context;

import com.valrenia.athylps.R;
import com.valrenia.athylps.storage.PreferencesStore;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class OddsInPercentsPreference implements Preference<Boolean> {
    private final PreferencesStore preferences;
    private final FirebaseAnalytics analytics;
    private final String title;

    public OddsInPercentsPreference(Context context, PreferencesStore preferencesStore, FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.preferences = preferencesStore;
        this.analytics = firebaseAnalytics;
        String title = context.getString(R.string.preference_odds_in_percents);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri…ference_odds_in_percents)");
        this.title = title;
    }

    @Override
    public void setValue(boolean value) {
        // The stored value is written first, and then the analytics property is set to "true" or
        // "false" from String.valueOf. The key must match getValue's key.
        preferences.putBoolean("odds_in_percents", value);
        analytics.setUserProperty("odds_in_percents", String.valueOf(value));
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean getValue() {
        // Returns true until a value has been stored under this key.
        return preferences.getBoolean("odds_in_percents", true);
    }
}
