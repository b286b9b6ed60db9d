package com.valrenia.athylps.presentation.exercises.odds;

/**
 * Validator that returns false for any input. The placeholder keyboard uses it so no answer is
 * accepted before real data arrives.
 */
final class AlwaysFalseValidator extends f.r.d.l implements f.r.c.l<String, Boolean> {
    public static final AlwaysFalseValidator INSTANCE = new AlwaysFalseValidator();

    AlwaysFalseValidator() {
        // The 1 passed to the superclass is the function's arity: it takes one argument.
        super(1);
    }

    @Override
    public final Boolean d(String string) {
        return false;
    }
}
