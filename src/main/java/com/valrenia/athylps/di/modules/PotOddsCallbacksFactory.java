package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.potodds.ExercisePotOddsFragment;

public final class PotOddsCallbacksFactory {

    /**
     * Wraps the module call so that a null mode fails with the given message instead of being
     * passed on.
     */
    public static ExerciseFragment.Mode proxyProvideExerciseCallbacks(PresentationModule module,
                                                                           ExercisePotOddsFragment fragment) {
        return dagger.internal.Preconditions.checkNotNull(
            module.provideExerciseCallbacks(fragment),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
