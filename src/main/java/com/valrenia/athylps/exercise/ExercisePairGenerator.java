package com.valrenia.athylps.exercise;

import com.valrenia.athylps.model.OddsReport;
import com.valrenia.athylps.model.PotOddsRound;
import com.valrenia.athylps.model.RoundState;

import d.a.l;
import d.a.r.b_2;

import f.r.d.k;

public final class ExercisePairGenerator {

    private final OddsExerciseGenerator oddsExerciseGenerator;
    private final PotOddsExerciseGenerator potOddsExerciseGenerator;

    public ExercisePairGenerator(OddsExerciseGenerator oddsExerciseGenerator, PotOddsExerciseGenerator potOddsExerciseGenerator) {
        super();
        k.f(oddsExerciseGenerator, "oddsExerciseGenerator");
        k.f(potOddsExerciseGenerator, "potOddsExerciseGenerator");
        this.oddsExerciseGenerator = oddsExerciseGenerator;
        this.potOddsExerciseGenerator = potOddsExerciseGenerator;
    }

    public final l<RoundState> generate() {
        // Zips one odds exercise with one pot-odds exercise, so a result is emitted only after
        // both succeed, and an error from either one fails the combined stream.
        l<RoundState> o = d.a.l.p(oddsExerciseGenerator.generate(), potOddsExerciseGenerator.generate(),
            new ExercisePairZipper());
        return o;
    }

    private static final class ExercisePairZipper implements b_2<OddsReport, PotOddsRound, RoundState> {

        @Override
        public RoundState a(OddsReport exerciseOdds, PotOddsRound exercisePotOdds) {
            k.f(exerciseOdds, "exerciseOdds");
            k.f(exercisePotOdds, "exercisePotOdds");
            return new RoundState(
                exerciseOdds.getTableCards(),
                exerciseOdds.getNpcCards(),
                exerciseOdds.getNpcCombo(),
                exerciseOdds.getNpcValuableCards(),
                exerciseOdds.getPlayerCards(),
                exerciseOdds.getPlayerCombo(),
                exerciseOdds.getPlayerValuableCards(),
                exerciseOdds.getOuts(),
                exerciseOdds.getDealtCard(),
                exercisePotOdds.getRoundNumber(),
                exercisePotOdds.getCorrectIndex(),
                exerciseOdds.getOddsCorrect(),
                exercisePotOdds.getPotOddsCorrect(),
                // True when the hand odds are at least the pot odds
                Double.parseDouble(exerciseOdds.getOddsCorrect().getPercent()) >=
                        Double.parseDouble(exercisePotOdds.getPotOddsCorrect().getPercent()),
                exerciseOdds.getHandId() + exercisePotOdds.getTimestamp());
        }

    }

}
