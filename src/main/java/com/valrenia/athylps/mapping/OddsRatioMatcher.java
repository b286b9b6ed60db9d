/*
 * Answer checker for ratio mode: true only when the given string equals the correct odds' ratio
 * text exactly, with null matching only null.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.model.OddsReport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OddsRatioMatcher extends Lambda<Boolean> implements Function1<String, Boolean> {
    final OddsReport exercise;

    OddsRatioMatcher(OddsReport exercise) {
        super(1);
        this.exercise = exercise;
    }

    @Override
    public final Boolean invoke(String odds) {
        return Intrinsics.areEqual(odds, exercise.getOddsCorrect().getRatio());
    }
}
