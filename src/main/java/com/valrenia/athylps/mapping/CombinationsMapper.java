/*
 * Builds the combination exercise's keyboard, hint and ad state from a Showdown. The keyboard
 * holds a checker that compares a typed name with one side's combination. The hint shows that
 * side's combination name and valuable cards. Each call to map picks the side afresh, so two calls
 * on the same Showdown may ask about different hands.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.model.Showdown;
import com.valrenia.athylps.presentation.exercises.combinations.ExerciseCombinationsModel;
import com.valrenia.athylps.resources.KeyboardStrings;
import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.resources.state.Stateful;

import kotlin.Triple;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class CombinationsMapper {
    /**
     * Supplies the title text; one title is used for both the keyboard and the hint, so both name
     * the side being asked about.
     */
    private final KeyboardStrings keyboardTitleProvider;
    private final Stateful adProvider;

    public CombinationsMapper(
            KeyboardStrings keyboardTitleProvider,
            Stateful adProvider
    ) {
        this.keyboardTitleProvider = keyboardTitleProvider;
        this.adProvider = adProvider;
    }

    /**
     * The inclusive range 0..1 gives each branch an equal chance. A 0 asks about the opponent
     * through the Npc getters and NpcCombinationMatcher, and a 1 asks about the player. Both
     * branches read adProvider.getState() when map runs, so the returned state is the one current
     * at mapping time.
     */
    public Triple<ExerciseCombinationsModel.KeyboardModel, ExerciseCombinationsModel.HintModel, SealedState>
    map(Showdown exercise) {
        // Ask at random about either the opponent's or the player's combination
        return RangesKt.random(new IntRange(0, 1), Random.Default) == 0
                ? new Triple<ExerciseCombinationsModel.KeyboardModel,
                ExerciseCombinationsModel.HintModel, SealedState>(
                new ExerciseCombinationsModel.KeyboardModel(
                        keyboardTitleProvider.getNpcCombinationTitle(),
                        new NpcCombinationMatcher(exercise)
                ),
                new ExerciseCombinationsModel.HintModel(
                        keyboardTitleProvider.getNpcCombinationTitle(),
                        exercise.getNpcCombo().getName(),
                        exercise.getNpcValuableCards()
                ),
                adProvider.getState()
        )
                : new Triple<ExerciseCombinationsModel.KeyboardModel,
                ExerciseCombinationsModel.HintModel, SealedState>(
                new ExerciseCombinationsModel.KeyboardModel(
                        keyboardTitleProvider.getPlayerCombinationTitle(),
                        new PlayerCombinationMatcher(exercise)
                ),
                new ExerciseCombinationsModel.HintModel(
                        keyboardTitleProvider.getPlayerCombinationTitle(),
                        exercise.getPlayerCombo().getName(),
                        exercise.getPlayerValuableCards()
                ),
                adProvider.getState()
        );
    }
}
