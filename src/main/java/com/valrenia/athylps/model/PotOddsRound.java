package com.valrenia.athylps.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds one pot-odds question. correctIndex and potOddsCorrect are stored separately. Nothing here
 * checks that the index lies within potOddsVariants or points at the same Odds, so callers must
 * keep the two consistent.
 */
public final class PotOddsRound {

    private final int roundNumber;
    private final long timestamp;
    private final int correctIndex;
    private final Odds potOddsCorrect;
    private final List<Odds> potOddsVariants;

    public PotOddsRound(int roundNumber, int correctIndex, List<Odds> potOddsVariants, Odds potOddsCorrect, long timestamp) {
        this.roundNumber = roundNumber;
        this.correctIndex = correctIndex;
        this.potOddsVariants = potOddsVariants;
        this.potOddsCorrect = potOddsCorrect;
        this.timestamp = timestamp;
    }

    public final int getRoundNumber() {
        return roundNumber;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getCorrectIndex() {
        return correctIndex;
    }

    public final Odds getPotOddsCorrect() {
        return potOddsCorrect;
    }

    public final List<Odds> getPotOddsVariants() {
        return potOddsVariants;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
