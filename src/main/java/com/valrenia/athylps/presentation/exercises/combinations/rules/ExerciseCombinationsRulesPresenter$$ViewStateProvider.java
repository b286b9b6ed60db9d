package com.valrenia.athylps.presentation.exercises.combinations.rules;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that the rules presenter uses to reach the view.
 */
public class ExerciseCombinationsRulesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state for each call. It records showRules, so a view that attaches later still
        // receives the last model.
        return new ExerciseCombinationsRulesView$$State();
    }
}
