/*
 * Validator that rejects every string: invoke checks that its argument is not null and returns
 * false. KeyboardModel uses the shared INSTANCE when no validator is given.
 */
package com.valrenia.athylps.presentation.exercises.outs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlwaysFalseValidator extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final AlwaysFalseValidator INSTANCE = new AlwaysFalseValidator();

    AlwaysFalseValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.FALSE;
    }
}
