package com.valrenia.athylps.presentation.exercises.list;

import com.arellomobile.mvp.MvpView;
import com.valrenia.athylps.presentation.exercises.list.list.ExerciseItem;

import java.util.List;

/**
 * Commands sent from the presenter through the view state; both can be replayed when a view
 * reattaches.
 */
public interface ExercisesListView extends MvpView {
    void showExercises(List<ExerciseItem> exercises);

    void showBuyPremiumDialog();
}
