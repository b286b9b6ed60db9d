package com.valrenia.athylps.presentation.combinations.list;

import com.valrenia.athylps.model.Combination;

import moxy.MvpView;

import java.util.List;

/**
 * View contract for the list of hand combinations, strongest first.
 */
public interface CombinationsListView extends MvpView {
    /**
     * The presenter sends this once; the view state replays it to views that attach later.
     */
    void showCombinations(List<Combination> combinations);
}
