/*
 * Answer checker for the outs exercise. It turns the size of the report's outs list into decimal
 * text and compares the answer with it, so "9" matches nine outs.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.model.OutsReport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OutsCountMatcher extends Lambda<Boolean> implements Function1<String, Boolean> {
    final OutsReport exercise;

    OutsCountMatcher(OutsReport exercise) {
        super(1);
        this.exercise = exercise;
    }

    @Override
    public final Boolean invoke(String outsCount) {
        return Intrinsics.areEqual(outsCount, String.valueOf(exercise.getOuts().size()));
    }
}
