/*
 * Turns a Combination into a CombinationPage by using its id to pick a localized description
 * through ResourceManager and a list of card positions to show as inactive. Ids 0 to 9 run from
 * royal flush down to high card. Ids whose pages use all cards keep the empty default list, and
 * the others mark the leftover positions.
 */
package com.valrenia.athylps.presentation.combinations.carousel;

import com.valrenia.athylps.R;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.model.Combination;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CombinationPageMapper {

    private final ResourceManager resourceManager;

    public CombinationPageMapper(ResourceManager resourceManager) {
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.resourceManager = resourceManager;
    }

    public final CombinationPage map(Combination combination) {
        Intrinsics.checkNotNullParameter(combination, "combination");
        String description;
        // Default kept by ids 0, 1, 3, 4 and 5, whose pages mark no position inactive.
        List<Integer> inactiveCardPositions = CollectionsKt.emptyList();
        switch (combination.getId()) {
            case 0:
                description = resourceManager.getString(R.string.combination_royal_flush_descr);
                break;
            case 1:
                description = resourceManager.getString(R.string.combination_straight_flush_descr);
                break;
            case 2:
                description = resourceManager.getString(R.string.combination_four_of_a_kind_descr);
                inactiveCardPositions = CollectionsKt.listOf(4);
                break;
            case 3:
                description = resourceManager.getString(R.string.combination_full_house_descr);
                break;
            case 4:
                description = resourceManager.getString(R.string.combination_flush_descr);
                break;
            case 5:
                description = resourceManager.getString(R.string.combination_straight_descr);
                break;
            case 6:
                description = resourceManager.getString(R.string.combination_three_of_a_kind_descr);
                // Example: three of a kind, id 6, gives a page with positions 3 and 4 marked
                // inactive.
                inactiveCardPositions = CollectionsKt.listOf(3, 4);
                break;
            case 7:
                description = resourceManager.getString(R.string.combination_two_pair_descr);
                inactiveCardPositions = CollectionsKt.listOf(4);
                break;
            case 8:
                description = resourceManager.getString(R.string.combination_one_pair_descr);
                // The inactive lists grow as the hand needs fewer cards: one pair marks 2, 3 and
                // 4, and high card marks 1 to 4.
                inactiveCardPositions = CollectionsKt.listOf(2, 3, 4);
                break;
            case 9:
                description = resourceManager.getString(R.string.combination_high_card_descr);
                inactiveCardPositions = CollectionsKt.listOf(1, 2, 3, 4);
                break;
            default:
                // An id outside 0 to 9 throws with no message. Inside CarouselPresenter's chain
                // this fails the whole load, so no page list reaches the view.
                throw new IllegalArgumentException();
        }

        return new CombinationPage(combination, description, inactiveCardPositions);
    }
}
