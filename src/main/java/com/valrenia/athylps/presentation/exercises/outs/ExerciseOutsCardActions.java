package com.valrenia.athylps.presentation.exercises.outs;

import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.exercises.common.hint.CardHighlighter;

/**
 * Card-level actions on top of CardHighlighter. Highlighting is controlled per card, and
 * clearHighlights resets it.
 */
public interface ExerciseOutsCardActions extends CardHighlighter {
    void clearHighlights();

    void highlightCard(Card card);
}
