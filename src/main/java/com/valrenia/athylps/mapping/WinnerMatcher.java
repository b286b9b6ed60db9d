/*
 * Answer checker for the winner exercise: compares the chosen Participant with the Showdown's
 * winner by reference, so only that same instance counts as correct.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.model.Participant;
import com.valrenia.athylps.model.Showdown;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WinnerMatcher extends Lambda<Boolean> implements Function1<Participant, Boolean> {
    final Showdown exercise;

    WinnerMatcher(Showdown exercise) {
        super(1);
        this.exercise = exercise;
    }

    @Override
    public final Boolean invoke(Participant winner) {
        return exercise.getWinner() == winner;
    }
}
