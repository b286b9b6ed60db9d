/*
 * Answer checker for pot odds in ratio mode: true only when the given text equals the correct pot
 * odds ratio string exactly; a null answer matches only a null ratio.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.model.PotOddsRound;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PotOddsRatioMatcher extends Lambda<Boolean> implements Function1<String, Boolean> {
    final PotOddsRound exercise;

    PotOddsRatioMatcher(PotOddsRound exercise) {
        super(1);
        this.exercise = exercise;
    }

    @Override
    public final Boolean invoke(String potOdds) {
        return Intrinsics.areEqual(potOdds, exercise.getPotOddsCorrect().getRatio());
    }
}
