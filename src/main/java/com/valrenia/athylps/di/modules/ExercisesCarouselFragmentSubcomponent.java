/*
 * Dagger Android injector for ExercisesCarouselFragment; Dagger uses the nested abstract Builder
 * to build the injector that fills the fragment's members.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.presentation.exercises.carousel.ExercisesCarouselFragment;

public interface ExercisesCarouselFragmentSubcomponent extends dagger.android.AndroidInjector<ExercisesCarouselFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<ExercisesCarouselFragment> {}
}
