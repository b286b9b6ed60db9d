/*
 * Answer checker that is true only when the given string equals the name of the Showdown's
 * opponent combination; the comparison is exact, case-sensitive and null-safe.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.model.Showdown;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NpcCombinationMatcher extends Lambda<Boolean> implements Function1<String, Boolean> {
    final Showdown exercise;

    NpcCombinationMatcher(Showdown exercise) {
        super(1);
        this.exercise = exercise;
    }

    @Override
    public final Boolean invoke(String combination) {
        return Intrinsics.areEqual(exercise.getNpcCombo().getName(), combination);
    }
}
