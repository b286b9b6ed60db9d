package com.valrenia.athylps.presentation.exercises.outs;

import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.presentation.exercises.common.hint.AnswerSink;

/**
 * Card-level actions on top of answer delivery. Highlighting is controlled per card, and
 * clearHighlights resets it.
 */
public interface ExerciseOutsCardActions extends AnswerSink {
    void clearHighlights();

    void highlightCard(Card card);
}
