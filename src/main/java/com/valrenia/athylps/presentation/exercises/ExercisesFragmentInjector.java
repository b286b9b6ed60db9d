package com.valrenia.athylps.presentation.exercises;

/**
 * Assigns the presenter of an {@link ExercisesFragment}.
 */
public final class ExercisesFragmentInjector {

    public static void injectPresenter(ExercisesFragment instance, ExercisesPresenter presenter) {
        // Must run before Moxy binds the presenter, since getPresenter throws while this field is
        // unset.
        instance.presenter = presenter;
    }
}
