/*
 * Pairs one odds exercise with one pot-odds exercise and merges them into a single RoundState.
 * generate zips the two generators' Singles. The private zipper copies the cards, combinations,
 * outs and kicker from the OddsReport, and the bank and opponent bet from the PotOddsRound. It
 * also derives a boolean from the two correct percentages and adds the two generation times.
 */
package com.valrenia.athylps.exercise;

import com.valrenia.athylps.model.OddsReport;
import com.valrenia.athylps.model.PotOddsRound;
import com.valrenia.athylps.model.RoundState;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ExercisePairGenerator {

    private final OddsExerciseGenerator oddsExerciseGenerator;
    private final PotOddsExerciseGenerator potOddsExerciseGenerator;

    public ExercisePairGenerator(OddsExerciseGenerator oddsExerciseGenerator, PotOddsExerciseGenerator potOddsExerciseGenerator) {
        Intrinsics.checkNotNullParameter(oddsExerciseGenerator, "oddsExerciseGenerator");
        Intrinsics.checkNotNullParameter(potOddsExerciseGenerator, "potOddsExerciseGenerator");
        this.oddsExerciseGenerator = oddsExerciseGenerator;
        this.potOddsExerciseGenerator = potOddsExerciseGenerator;
    }

    public final Single<RoundState> generate() {
        // Zip subscribes to both sources, which each subscribe on Schedulers.io(), so the two
        // generations can overlap. If either one errors, the zipped Single errors and the zipper
        // is not called.
        return io.reactivex.Single.zip(oddsExerciseGenerator.generate(), potOddsExerciseGenerator.generate(),
            new ExercisePairZipper());
    }

    /**
     * The zipper is stateless, so a new instance per generate call costs nothing.
     */
    private static final class ExercisePairZipper implements BiFunction<OddsReport, PotOddsRound, RoundState> {

        @Override
        public RoundState apply(OddsReport exerciseOdds, PotOddsRound exercisePotOdds) {
            Intrinsics.checkNotNullParameter(exerciseOdds, "exerciseOdds");
            Intrinsics.checkNotNullParameter(exercisePotOdds, "exercisePotOdds");
            // The percents are strings parsed with Double.parseDouble, and a non-numeric value
            // throws inside zip. For example, odds "35.5" against pot odds "25.0" gives true, and
            // equal values also give true. The total time is the sum of both, for example 12 + 3 =
            // 15.
            return new RoundState(
                exerciseOdds.getTableCards(),
                exerciseOdds.getNpcCards(),
                exerciseOdds.getNpcCombo(),
                exerciseOdds.getNpcValuableCards(),
                exerciseOdds.getPlayerCards(),
                exerciseOdds.getPlayerCombo(),
                exerciseOdds.getPlayerValuableCards(),
                exerciseOdds.getOuts(),
                exerciseOdds.getKicker(),
                exercisePotOdds.getBank(),
                exercisePotOdds.getOpponentBet(),
                exerciseOdds.getOddsCorrect(),
                exercisePotOdds.getPotOddsCorrect(),
                // True when the hand odds are at least the pot odds
                Double.parseDouble(exerciseOdds.getOddsCorrect().getPercent()) >=
                        Double.parseDouble(exercisePotOdds.getPotOddsCorrect().getPercent()),
                exerciseOdds.getGenerationTime() + exercisePotOdds.getGenerationTime());
        }

    }

}
