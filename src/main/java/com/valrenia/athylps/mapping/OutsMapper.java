/*
 * Turns an OutsReport into the outs exercise's keyboard, hint and ad state. The candidate counts
 * become decimal strings for the keyboard. OutsCountMatcher checks answers against the size of the
 * real outs list, written in the same text form.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.model.OutsReport;
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsUiModel;
import com.valrenia.athylps.resources.KeyboardStrings;
import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.resources.state.Stateful;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class OutsMapper {
    private final KeyboardStrings keyboardTitleProvider;
    private final Stateful adProvider;

    public OutsMapper(
            KeyboardStrings keyboardTitleProvider,
            Stateful adProvider
    ) {
        this.keyboardTitleProvider = keyboardTitleProvider;
        this.adProvider = adProvider;
    }

    public Triple<ExerciseOutsUiModel.KeyboardModel, ExerciseOutsUiModel.HintModel, SealedState> map(
            OutsReport exercise
    ) {
        // Variants are read as Number and cut to an int, so each label is plain integer text such
        // as "8" with no decimal point. This matches the String.valueOf form the matcher compares
        // against.
        Iterable<? extends Number> outsVariants = exercise.getOutsVariants();
        List<String> outsCounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outsVariants, 10));
        for (Number count : outsVariants) {
            outsCounts.add(String.valueOf(count.intValue()));
        }

        ExerciseOutsUiModel.KeyboardModel keyboard = new ExerciseOutsUiModel.KeyboardModel(
                keyboardTitleProvider.getOutsTitle(),
                outsCounts,
                new OutsCountMatcher(exercise)
        );

        // The hint lists both sides' combinations and valuable cards, the kicker, and the out
        // cards themselves rather than their count.
        ExerciseOutsUiModel.HintModel hint = new ExerciseOutsUiModel.HintModel(
                keyboardTitleProvider.getOutsTitle(),
                exercise.getPlayerCombo().getName(),
                exercise.getNpcCombo().getName(),
                exercise.getPlayerValuableCards(),
                exercise.getNpcValuableCards(),
                exercise.getKicker(),
                exercise.getOuts()
        );

        return new Triple<ExerciseOutsUiModel.KeyboardModel, ExerciseOutsUiModel.HintModel, SealedState>(
                keyboard,
                hint,
                adProvider.getState()
        );
    }
}
