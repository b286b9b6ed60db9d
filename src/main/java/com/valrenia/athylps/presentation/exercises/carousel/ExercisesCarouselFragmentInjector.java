package com.valrenia.athylps.presentation.exercises.carousel;

/**
 * Assigns the presenter of an {@link ExercisesCarouselFragment}.
 */
public final class ExercisesCarouselFragmentInjector {

    public static void injectPresenter(ExercisesCarouselFragment instance, ExercisesCarouselPresenter presenter) {
        // Must run before Moxy binds the presenter, since getPresenter throws while this field is
        // unset.
        instance.presenter = presenter;
    }
}
