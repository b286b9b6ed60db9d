package com.valrenia.athylps.di2;

import com.valrenia.athylps.presentation.exercises.carousel.ExercisesCarouselFragment;

/**
 * Injection subcomponent for ExercisesCarouselFragment, with a Builder typed to that fragment.
 */
public interface ExercisesCarouselFragmentSubcomponent extends c.a.b_2<ExercisesCarouselFragment> {

    abstract class Builder extends c.a.b_2.a_2<ExercisesCarouselFragment> {}
}
