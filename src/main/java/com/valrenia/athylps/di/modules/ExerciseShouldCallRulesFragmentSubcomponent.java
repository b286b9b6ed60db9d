/*
 * Dagger Android injector for ExerciseShouldCallRulesFragment; its nested abstract Builder lets
 * Dagger build the injector that fills the fragment's injected members.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.shouldcall.rules.ExerciseShouldCallRulesFragment;

public interface ExerciseShouldCallRulesFragmentSubcomponent extends dagger.android.AndroidInjector<ExerciseShouldCallRulesFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<ExerciseShouldCallRulesFragment> {}
}
