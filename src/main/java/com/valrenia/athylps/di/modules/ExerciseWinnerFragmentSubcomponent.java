/*
 * Dagger Android injector for ExerciseWinnerFragment; Dagger uses the nested abstract Builder to
 * create the injector for each fragment instance.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerFragment;

public interface ExerciseWinnerFragmentSubcomponent extends dagger.android.AndroidInjector<ExerciseWinnerFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<ExerciseWinnerFragment> {}
}
