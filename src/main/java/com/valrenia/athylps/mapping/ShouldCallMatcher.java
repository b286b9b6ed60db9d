/*
 * Answer checker for the should-call exercise. The untyped invoke casts its argument to Boolean
 * and unboxes it. The answer is correct exactly when it equals the round's isShowdown flag.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.model.RoundState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShouldCallMatcher extends Lambda implements Function1 {
    final RoundState exercise;

    ShouldCallMatcher(RoundState exercise) {
        super(1);
        this.exercise = exercise;
    }

    @Override
    public Object invoke(Object answer) {
        return matches((Boolean) answer);
    }

    public final Boolean matches(boolean shouldCall) {
        return exercise.isShowdown() == shouldCall;
    }
}
