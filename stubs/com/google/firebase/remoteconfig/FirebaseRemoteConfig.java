/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig. Nothing leaves the machine: fetch finds
 * no server values, so activate has nothing to apply and the in-app defaults stay in force. The app
 * reads no value, so the defaults are kept by resource id only; the Task results are not used by the
 * app, so these calls return nothing.
 */
package com.google.firebase.remoteconfig;

import android.util.Log;

public final class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private int defaultsResource;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Only the id is kept; the library reads the XML defaults from it.
     */
    public void setDefaultsAsync(int resourceId) {
        this.defaultsResource = resourceId;
    }

    public void activate() {
        Log.i(TAG, "activate: no fetched values, defaults 0x" + Integer.toHexString(defaultsResource) + " stay");
    }

    public void fetch() {
        Log.i(TAG, "fetch skipped (stand-in, interval " + settings.getMinimumFetchIntervalInSeconds() + " s)");
    }
}
