/*
 * Writes a supplied presenter into the fragment's public presenter field, which getPresenter reads
 * later.
 */
package com.valrenia.athylps.presentation.exercises.list;

public final class ExercisesListFragmentInjector {

    public static void injectPresenter(ExercisesListFragment fragment, ExercisesListPresenter presenter) {
        fragment.presenter = presenter;
    }

}
