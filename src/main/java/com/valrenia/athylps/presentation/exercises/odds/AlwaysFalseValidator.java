/*
 * Provides one shared validator function that returns false for every answer string; it is the
 * default validator of the odds keyboard.
 */
package com.valrenia.athylps.presentation.exercises.odds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AlwaysFalseValidator extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final AlwaysFalseValidator INSTANCE = new AlwaysFalseValidator();

    AlwaysFalseValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(String answer) {
        return false;
    }
}
