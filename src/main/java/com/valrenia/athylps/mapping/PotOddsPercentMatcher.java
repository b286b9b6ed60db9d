/*
 * Answer checker for pot odds in percent mode: true only when the label equals the correct pot
 * odds percent followed by '%', the form PotOddsMapper gives its labels.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.model.PotOddsRound;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PotOddsPercentMatcher extends Lambda<Boolean> implements Function1<String, Boolean> {
    final PotOddsRound exercise;

    PotOddsPercentMatcher(PotOddsRound exercise) {
        super(1);
        this.exercise = exercise;
    }

    @Override
    public final Boolean invoke(String potOdds) {
        return Intrinsics.areEqual(potOdds, exercise.getPotOddsCorrect().getPercent() + "%");
    }
}
