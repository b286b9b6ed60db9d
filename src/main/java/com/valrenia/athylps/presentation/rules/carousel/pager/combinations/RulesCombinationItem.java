package com.valrenia.athylps.presentation.rules.carousel.pager.combinations;

import com.valrenia.athylps.model.Card;

import java.util.List;

/**
 * One row of the rules' combinations page: the combination's name, its five example cards and its
 * short description.
 */
public final class RulesCombinationItem {
    private final String title;
    /**
     * Stored as passed, without a copy. Each row expects at least five cards, because the adapter
     * reads indices 0 to 4.
     */
    private final List<Card> cards;
    private final String description;

    public RulesCombinationItem(String title, List<Card> cards, String description) {
        this.title = title;
        this.cards = cards;
        this.description = description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<Card> getCards() {
        return this.cards;
    }

    public final String getDescription() {
        return this.description;
    }
}
