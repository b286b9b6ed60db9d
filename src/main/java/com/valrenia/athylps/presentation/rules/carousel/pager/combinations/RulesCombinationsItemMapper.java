package com.valrenia.athylps.presentation.rules.carousel.pager.combinations;

import com.valrenia.athylps.model.Combination;

import java.util.ArrayList;

/**
 * Turns a Combination into a row of the rules' combinations page.
 */
public final class RulesCombinationsItemMapper {

    /**
     * The card list is copied, so later changes to the combination's own list do not reach the
     * row.
     */
    public final RulesCombinationItem map(Combination combination) {
        // The cards keep the provider's order, the combination's own cards first.
        return new RulesCombinationItem(combination.getName(), new ArrayList<>(combination.getCards()),
                combination.getHumanRepresentation());
    }
}
