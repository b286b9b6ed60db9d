/*
 * Turns an OddsReport into the odds exercise's keyboard, hint and ad state, writing odds values in
 * the format set by the percent preference. That preference also selects the matcher, so the
 * keyboard labels, the answer check and the hint's correct answer share one format. The preference
 * is read again at each step rather than once.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Odds;
import com.valrenia.athylps.model.OddsReport;
import com.valrenia.athylps.settings.OddsInPercentsPreference;
import com.valrenia.athylps.presentation.exercises.odds.ExerciseOddsUiModel;
import com.valrenia.athylps.resources.KeyboardStrings;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.resources.state.Stateful;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class OddsMapper {
    private final KeyboardStrings keyboardTitleProvider;
    private final ResourceManager resourceManager;
    private final Stateful adProvider;
    private final OddsInPercentsPreference oddsPreference;

    public OddsMapper(
            KeyboardStrings keyboardTitleProvider,
            ResourceManager resourceManager,
            Stateful adProvider,
            OddsInPercentsPreference oddsPreference
    ) {
        this.keyboardTitleProvider = keyboardTitleProvider;
        this.resourceManager = resourceManager;
        this.adProvider = adProvider;
        this.oddsPreference = oddsPreference;
    }

    public Triple<ExerciseOddsUiModel.KeyboardModel, ExerciseOddsUiModel.HintModel, SealedState> map(
            OddsReport exercise
    ) {
        // Percent mode checks an answer against the correct percent followed by '%', and ratio
        // mode against the exact ratio text. The keyboard labels below must be built the same way,
        // or the correct label would never match.
        Function1<String, Boolean> isCorrect = oddsPreference.getValue()
                ? new OddsPercentMatcher(exercise)
                : new OddsRatioMatcher(exercise);

        List<String> odds;
        if (oddsPreference.getValue()) {
            Iterable<Odds> variants = exercise.getOddsVariants();
            // collectionSizeOrDefault presizes the list to the variants' size when they form a
            // Collection, and to 10 otherwise; the labels keep the variants' order.
            odds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variants, 10));
            for (Odds variant : variants) {
                // Appending '%' to the percent's string form is the same concatenation
                // OddsPercentMatcher uses, so the correct variant's label compares equal.
                odds.add(variant.getPercent() + "%");
            }
        } else {
            Iterable<Odds> variants = exercise.getOddsVariants();
            odds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variants, 10));
            for (Odds variant : variants) {
                odds.add(variant.getRatio());
            }
        }

        ExerciseOddsUiModel.KeyboardModel keyboard = new ExerciseOddsUiModel.KeyboardModel(
                keyboardTitleProvider.getOddsTitle(),
                odds,
                isCorrect
        );

        String correctOdds;
        if (oddsPreference.getValue()) {
            // The hint's answer uses the same format as the keyboard labels.
            correctOdds = exercise.getOddsCorrect().getPercent() + "%";
        } else {
            correctOdds = exercise.getOddsCorrect().getRatio();
        }

        // The explanation template always gets the outs count, the player's card count, 52 minus
        // that count, and then both the ratio and the percent of the correct odds, whatever the
        // preference. Example: 9 outs and 5 player cards give the arguments 9, 5, 47.
        ExerciseOddsUiModel.HintModel hint = new ExerciseOddsUiModel.HintModel(
                keyboardTitleProvider.getOddsTitle(),
                exercise.getPlayerCombo().getName(),
                exercise.getNpcCombo().getName(),
                exercise.getPlayerValuableCards(),
                exercise.getNpcValuableCards(),
                exercise.getKicker(),
                exercise.getOuts(),
                correctOdds,
                resourceManager.getString(
                        R.string.hint_odds_template,
                        exercise.getOuts().size(),
                        exercise.getPlayerCards().size(),
                        52 - exercise.getPlayerCards().size(),
                        exercise.getOddsCorrect().getRatio(),
                        exercise.getOddsCorrect().getPercent()
                )
        );

        return new Triple<ExerciseOddsUiModel.KeyboardModel, ExerciseOddsUiModel.HintModel, SealedState>(
                keyboard,
                hint,
                adProvider.getState()
        );
    }
}
