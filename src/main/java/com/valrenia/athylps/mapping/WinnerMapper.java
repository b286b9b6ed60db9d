/*
 * Turns a Showdown into the winner exercise's keyboard, hint and ad state. The keyboard holds
 * WinnerMatcher, which compares the chosen Participant with the Showdown's winner. The hint
 * carries both combinations and cards, the kicker and the actual winner.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.model.Showdown;
import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerModel;
import com.valrenia.athylps.resources.KeyboardStrings;
import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.resources.state.Stateful;

import kotlin.Triple;

public final class WinnerMapper {
    private final KeyboardStrings keyboardTitleProvider;
    private final Stateful adProvider;

    public WinnerMapper(
            KeyboardStrings keyboardTitleProvider,
            Stateful adProvider
    ) {
        this.keyboardTitleProvider = keyboardTitleProvider;
        this.adProvider = adProvider;
    }

    public Triple<ExerciseWinnerModel.KeyboardModel, ExerciseWinnerModel.HintModel, SealedState> map(Showdown exercise) {
        ExerciseWinnerModel.KeyboardModel keyboard = new ExerciseWinnerModel.KeyboardModel(
                keyboardTitleProvider.getWhoIsWinnerTitle(),
                new WinnerMatcher(exercise)
        );

        // The argument order is opponent name, opponent cards, player name, player cards. The
        // other hint models in this package list the player first.
        ExerciseWinnerModel.HintModel result = new ExerciseWinnerModel.HintModel(
                keyboardTitleProvider.getWhoIsWinnerTitle(),
                exercise.getNpcCombo().getName(),
                exercise.getNpcValuableCards(),
                exercise.getPlayerCombo().getName(),
                exercise.getPlayerValuableCards(),
                exercise.getKicker(),
                exercise.getWinner()
        );

        return new Triple<ExerciseWinnerModel.KeyboardModel, ExerciseWinnerModel.HintModel, SealedState>(
                keyboard,
                result,
                adProvider.getState()
        );
    }
}
