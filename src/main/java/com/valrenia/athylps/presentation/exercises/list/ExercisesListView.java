/*
 * Contract the presenter drives through the view state: render a list of exercise items, or open
 * the premium purchase dialog.
 */
package com.valrenia.athylps.presentation.exercises.list;

import moxy.MvpView;
import com.valrenia.athylps.presentation.exercises.list.adapter.ListItem;

import java.util.List;

public interface ExercisesListView extends MvpView {
    void showExercises(List<ListItem> exercises);

    void showBuyPremiumDialog();
}
