package com.valrenia.athylps.presentation.exercises.common.hint;

import com.valrenia.athylps.model.Card;

/**
 * Receives the user's card picks for an exercise.
 */
public interface AnswerSink {
    void clearSelection();

    /**
     * Accepts any number of cards, including none.
     */
    void submitAnswers(Card... cards);
}
