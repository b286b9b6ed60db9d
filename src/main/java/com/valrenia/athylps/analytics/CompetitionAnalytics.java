/*
 * Sends a single Firebase Analytics event, competition_complete, with the correct and incorrect
 * answer counts. CompetitionTimer calls it once, when a competition finishes.
 */
package com.valrenia.athylps.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionAnalytics {

    private final FirebaseAnalytics firebaseAnalytics;

    public CompetitionAnalytics(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");

        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Builds a fresh Bundle on each call and passes both counts as int parameters.
     */
    public final void logCompetitionComplete(int correctCount, int incorrectCount) {
        Bundle args = new Bundle();
        args.putInt("competition_correct_count", correctCount);
        args.putInt("competition_incorrect_count", incorrectCount);

        firebaseAnalytics.logEvent("competition_complete", args);
    }
}
