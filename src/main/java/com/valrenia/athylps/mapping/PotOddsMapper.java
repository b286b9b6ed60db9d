/*
 * Turns a PotOddsRound into the pot odds exercise's keyboard, hint and ad state. The percent
 * preference selects the matcher, the label format of the variants and the hint template, so
 * labels and the answer check agree. The hint is one formatted string built from the bank, the
 * opponent's bet and the correct pot odds.
 */
package com.valrenia.athylps.mapping;

import com.valrenia.athylps.R;
import com.valrenia.athylps.model.Odds;
import com.valrenia.athylps.model.PotOddsRound;
import com.valrenia.athylps.settings.OddsInPercentsPreference;
import com.valrenia.athylps.presentation.exercises.potodds.PotOddsExerciseModel;
import com.valrenia.athylps.resources.KeyboardStrings;
import com.valrenia.athylps.resources.ResourceManager;
import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.resources.state.Stateful;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class PotOddsMapper {
    private final KeyboardStrings keyboardTitleProvider;
    private final ResourceManager resourceManager;
    private final Stateful adProvider;
    private final OddsInPercentsPreference oddsPreference;

    public PotOddsMapper(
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

    public Triple<PotOddsExerciseModel.KeyboardModel, PotOddsExerciseModel.HintModel, SealedState> map(PotOddsRound exercise) {
        // Percent mode compares an answer with the correct percent plus '%', and ratio mode with
        // the exact ratio text, matching how the labels are built below.
        Function1<String, Boolean> isCorrect = oddsPreference.getValue()
                ? new PotOddsPercentMatcher(exercise)
                : new PotOddsRatioMatcher(exercise);

        List<String> odds;
        if (oddsPreference.getValue()) {
            Iterable<Odds> variants = exercise.getPotOddsVariants();
            // The list is presized to the variants' size when they are a Collection, and to 10
            // otherwise; the labels keep the variants' order.
            odds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variants, 10));
            for (Odds variant : variants) {
                odds.add(variant.getPercent() + "%");
            }
        } else {
            Iterable<Odds> variants = exercise.getPotOddsVariants();
            odds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variants, 10));
            for (Odds variant : variants) {
                odds.add(variant.getRatio());
            }
        }

        PotOddsExerciseModel.KeyboardModel keyboard = new PotOddsExerciseModel.KeyboardModel(
                keyboardTitleProvider.getPotOddsTitle(),
                odds,
                isCorrect
        );
        String hintTitle = keyboardTitleProvider.getPotOddsTitle();
        // Each mode has its own template, and the last argument below is whichever of percent or
        // ratio is active.
        int templateId = oddsPreference.getValue() ? R.string.hint_potodds_percents_template : R.string.hint_potodds_ratio_template;
        // The arguments are the bank, the opponent's bet, their sum and the correct pot odds.
        // Example: a bank of 100 and a bet of 50 give 100, 50, 150 and then the odds value.
        Object[] templateArgs = new Object[]{exercise.getBank(), exercise.getOpponentBet(), Integer.valueOf(exercise.getOpponentBet() + exercise.getBank()), oddsPreference.getValue() ? exercise.getPotOddsCorrect().getPercent() : exercise.getPotOddsCorrect().getRatio()};
        PotOddsExerciseModel.HintModel hint = new PotOddsExerciseModel.HintModel(
                hintTitle,
                resourceManager.getString(templateId, templateArgs)
        );
        return new Triple<PotOddsExerciseModel.KeyboardModel, PotOddsExerciseModel.HintModel, SealedState>(
                keyboard,
                hint,
                adProvider.getState()
        );
    }
}
