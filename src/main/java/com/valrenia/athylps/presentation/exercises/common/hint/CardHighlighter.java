package com.valrenia.athylps.presentation.exercises.common.hint;

import com.valrenia.athylps.model.Card;

/**
 * Highlights table cards while a hint row is pressed: the given cards stay, the others are dimmed.
 */
public interface CardHighlighter {
    void clearSelection();

    /**
     * Accepts any number of cards, including none.
     */
    void highlightCards(Card... cards);
}
