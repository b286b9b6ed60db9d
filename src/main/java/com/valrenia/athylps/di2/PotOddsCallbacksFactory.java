package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.potodds.ExercisePotOddsFragment;

public final class PotOddsCallbacksFactory implements c.b.c_2<ExerciseFragment.Mode> {

    /**
     * Wraps the module call so that a null mode fails with the given message instead of being
     * passed on.
     */
    public static ExerciseFragment.Mode proxyProvideExerciseCallbacks(PresentationModule module,
                                                                           ExercisePotOddsFragment fragment) {
        return c.b.f_2.c(
            module.provideExerciseCallbacks(fragment),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
