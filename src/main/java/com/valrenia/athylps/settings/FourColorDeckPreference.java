/*
 * Settings toggle for the four-color deck option. It reads and writes a boolean under the key
 * four_color_deck in PreferencesStore, defaulting to false when nothing is stored. Every write is
 * also mirrored into a FirebaseAnalytics user property with the same name. The title is read from
 * string resources once at construction and kept as a fixed string.
 */
package com.valrenia.athylps.settings;

import android.content.Context;

import com.valrenia.athylps.R;
import com.valrenia.athylps.storage.PreferencesStore;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class FourColorDeckPreference implements Preference<Boolean> {
    private final PreferencesStore preferences;
    private final FirebaseAnalytics analytics;
    private final String title;

    public FourColorDeckPreference(Context context, PreferencesStore preferencesStore, FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.preferences = preferencesStore;
        this.analytics = firebaseAnalytics;
        String title = context.getString(R.string.preference_deck_color);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.preference_deck_color)");
        this.title = title;
    }

    @Override
    public void setValue(boolean value) {
        // The stored value is written first, and then the analytics property is set to "true" or
        // "false" from String.valueOf. The key must match the one read in getValue, or writes will
        // not be seen.
        preferences.putBoolean("four_color_deck", value);
        analytics.setUserProperty("four_color_deck", String.valueOf(value));
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean getValue() {
        // Returns false until a value has been stored under this key.
        return preferences.getBoolean("four_color_deck", false);
    }
}
