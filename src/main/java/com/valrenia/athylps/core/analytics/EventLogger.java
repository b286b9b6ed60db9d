/*
 * Logs an exercise_generated Firebase Analytics event with the time generation took, the exercise
 * type and the device name from DeviceNameProvider.
 */
package com.valrenia.athylps.core.analytics;

import android.os.Bundle;

import com.valrenia.athylps.domain.DeviceNameProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class EventLogger {

    private final FirebaseAnalytics firebaseAnalytics;

    private final DeviceNameProvider deviceNameProvider;

    public EventLogger(FirebaseAnalytics firebaseAnalytics,
                             DeviceNameProvider deviceNameProvider) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(deviceNameProvider, "deviceNameProvider");

        this.firebaseAnalytics = firebaseAnalytics;
        this.deviceNameProvider = deviceNameProvider;
    }

    /**
     * Builds a new Bundle on each call. The device name is asked of DeviceNameProvider on every
     * call, not cached. exerciseType must not be null; the Kotlin intrinsic check throws before
     * anything is logged.
     */
    public final void logExerciseGenerated(long executionTimeMillis, String exerciseType) {
        Intrinsics.checkNotNullParameter(exerciseType, "exerciseType");

        Bundle args = new Bundle();
        args.putLong("exercise_generation_time", executionTimeMillis);
        args.putString("exercise_type", exerciseType);
        args.putString("device_name", deviceNameProvider.getDeviceName());

        firebaseAnalytics.logEvent("exercise_generated", args);
    }
}
