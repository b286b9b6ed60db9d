/*
 * Builds the list of user settings shown by the app. It creates one four-color-deck, one
 * odds-in-percents and one hide-opponent-cards preference, each given the same context,
 * preferences store and analytics instance the repository was constructed with.
 */
package com.valrenia.athylps.providers;

import android.content.Context;

import com.valrenia.athylps.storage.PreferencesStore;
import com.valrenia.athylps.settings.FourColorDeckPreference;
import com.valrenia.athylps.settings.HideOpponentCardsPreference;
import com.valrenia.athylps.settings.OddsInPercentsPreference;
import com.valrenia.athylps.settings.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SettingsRepository {

    @NotNull private final Context context;
    @NotNull private final FirebaseAnalytics analytics;
    @NotNull private final PreferencesStore preferencesStore;

    public SettingsRepository(
            @NotNull Context context,
            @NotNull PreferencesStore preferencesStore,
            @NotNull FirebaseAnalytics firebaseAnalytics
    ) {
        this.context = context;
        this.preferencesStore = preferencesStore;
        this.analytics = firebaseAnalytics;
    }


    /**
     * Each call creates new preference objects, so two calls return lists whose elements are
     * distinct instances. The list order is four-color deck, odds in percents, then hide opponent
     * cards, and anything that shows the list follows that order.
     */
    @NotNull
    public List<Preference<?>> getSettings() {
        return CollectionsKt.listOf(new Preference<?>[]{
                new FourColorDeckPreference(context, preferencesStore, analytics),
                new OddsInPercentsPreference(context, preferencesStore, analytics),
                new HideOpponentCardsPreference(context, preferencesStore, analytics)
        });

    }
}
