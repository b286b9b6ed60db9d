/*
 * Gives Moxy a new ExercisePotOddsRulesView$$State each time it asks for the rules presenter's
 * view state.
 */
package com.valrenia.athylps.presentation.exercises.potodds.rules;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ExercisePotOddsRulesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ExercisePotOddsRulesView$$State();
    }
}
