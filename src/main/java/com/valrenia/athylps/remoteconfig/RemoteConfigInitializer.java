/*
 * Sets up Firebase Remote Config at startup. It builds settings with a one-hour minimum fetch
 * interval, applies them and the XML defaults, and then activates and fetches. None of the
 * returned Tasks is awaited. activate applies values from an earlier fetch, so values fetched by
 * this call take effect only at a later activation.
 */
package com.valrenia.athylps.remoteconfig;

import com.valrenia.athylps.R;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigInitializer {

    public final void initialize() {
        FirebaseRemoteConfigSettings settings = RemoteConfigKt.remoteConfigSettings(FetchIntervalSettings.instance);
        FirebaseRemoteConfig config = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        config.setConfigSettingsAsync(settings);
        config.setDefaultsAsync(R.xml.default_remote_config);
        config.activate();
        config.fetch();
    }

    // Settings block handed to remoteConfigSettings
    static final class FetchIntervalSettings extends Lambda implements kotlin.jvm.functions.Function1 {

        /**
         * The block is stateless, so a single shared instance serves every initialize call.
         */
        public static final FetchIntervalSettings instance = new FetchIntervalSettings();

        FetchIntervalSettings() {
            // The 1 passed to Lambda is the arity, matching the one builder argument of invoke.
            super(1);
        }

        @Override
        public Object invoke(Object builder) {
            applySettings((FirebaseRemoteConfigSettings.Builder) builder);
            return Unit.INSTANCE;
        }

        public final void applySettings(FirebaseRemoteConfigSettings.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
            // 3600 seconds is one hour. Fetches within that interval are served from the cached
            // values instead of contacting the server.
            builder.setMinimumFetchIntervalInSeconds(3600L);
        }
    }

}
