/*
 * Answer checker for percent mode: true only when the label equals the correct percent followed by
 * '%', the form OddsMapper gives its keyboard labels.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.model.OddsReport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OddsPercentMatcher extends Lambda<Boolean> implements Function1<String, Boolean> {
    final OddsReport exercise;

    OddsPercentMatcher(OddsReport exercise) {
        super(1);
        this.exercise = exercise;
    }

    @Override
    public final Boolean invoke(String odds) {
        return Intrinsics.areEqual(odds, exercise.getOddsCorrect().getPercent() + "%");
    }
}
