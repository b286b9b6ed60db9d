/*
 * A one-argument function that returns false for every input. The keyboard view uses it until a
 * real validator is set, so every answer checked before then is treated as incorrect.
 */
package com.valrenia.athylps.presentation.exercises.common.keyboard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultValidator extends Lambda implements Function1 {
    public static final DefaultValidator INSTANCE = new DefaultValidator();

    DefaultValidator() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Object it) {
        return false;
    }
}
