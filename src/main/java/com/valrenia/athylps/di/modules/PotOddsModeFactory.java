/*
 * Static proxy for ExercisePotOddsModule.provideMode that returns the fragment's mode, or throws
 * if the mode is null.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.potodds.ExercisePotOddsFragment;

public final class PotOddsModeFactory {

    public static ExerciseFragment.Mode proxyProvideMode(ExercisePotOddsModule module,
                                                                           ExercisePotOddsFragment fragment) {
        return dagger.internal.Preconditions.checkNotNull(
            module.provideMode(fragment),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
