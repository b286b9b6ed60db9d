package com.valrenia.athylps.presentation.rules.carousel.pager.combinations;

import moxy.MvpView;

import java.util.List;

/**
 * View contract for the combinations page of the rules carousel.
 */
public interface RulesCombinationsView extends MvpView {
    /**
     * Gets the whole mapped list in one call, in repository order.
     */
    void showCombinations(List<RulesCombinationItem> combinations);
}
