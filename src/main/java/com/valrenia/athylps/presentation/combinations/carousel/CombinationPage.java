/*
 * Holds what one carousel page shows for a combination: the title and active cards taken from the
 * combination, a description string, and the card positions to draw as inactive. It is
 * Serializable. Its equality, hash and text form use only the three constructor values.
 */
package com.valrenia.athylps.presentation.combinations.carousel;

import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.Combination;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.List;

public final class CombinationPage implements Serializable {
    /**
     * Used for equals, hashCode and toString; the getters expose the cards and name read out of it
     * at construction.
     */
    private final Combination combination;
    private final String description;
    /**
     * Positions in the card list that the page marks inactive, empty when none are; for example
     * listOf(4) for four of a kind.
     */
    private final List<Integer> inactiveCardPositions;
    private final LinkedHashSet<Card> activeCards;
    private final String title;

    public CombinationPage(Combination combination, String description,
                           List<Integer> inactiveCardPositions) {
        Intrinsics.checkNotNullParameter(combination, "combination");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(inactiveCardPositions, "inactiveCardPositions");
        this.combination = combination;
        this.description = description;
        this.inactiveCardPositions = inactiveCardPositions;
        // title and activeCards come from combination, so equals and hashCode leave them out.
        this.activeCards = combination.getCards();
        this.title = combination.getName();
    }

    public final LinkedHashSet<Card> getActiveCards() {
        return this.activeCards;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<Integer> getInactiveCardPositions() {
        return this.inactiveCardPositions;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CombinationPage)) {
            return false;
        } else {
            CombinationPage page = (CombinationPage) other;
            // Intrinsics.areEqual is a null-tolerant equals. Fields are compared in declaration
            // order and the first difference decides.
            if (!Intrinsics.areEqual(this.combination, page.combination)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, page.description)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.inactiveCardPositions, page.inactiveCardPositions);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combine (c*31 + d)*31 + p. For example, hashes 1, 2 and 3
        // give (31+2)*31+3 = 1026. Overflow wraps silently.
        return (this.combination.hashCode() * 31
                + this.description.hashCode()) * 31
                + this.inactiveCardPositions.hashCode();
    }

    @Override
    public String toString() {
        return "CombinationPage(combination=" + this.combination
                + ", description=" + this.description
                + ", inactiveCardPositions=" + this.inactiveCardPositions + ")";
    }
}
