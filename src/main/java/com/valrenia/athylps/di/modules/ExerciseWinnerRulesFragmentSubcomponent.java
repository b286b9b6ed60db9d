/*
 * Dagger Android injector for ExerciseWinnerRulesFragment; the nested abstract Builder is how
 * Dagger constructs the injector for the fragment.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.winner.rules.ExerciseWinnerRulesFragment;

public interface ExerciseWinnerRulesFragmentSubcomponent extends dagger.android.AndroidInjector<ExerciseWinnerRulesFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<ExerciseWinnerRulesFragment> {}
}
