package com.valrenia.athylps.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds one pot-odds question: the bank, the opponent's bet, the offered odds and the correct odds.
 * Nothing here checks that potOddsCorrect stands among potOddsVariants, so callers must keep the
 * two consistent.
 */
public final class PotOddsRound {

    private final int bank;
    private final long generationTime;
    private final int opponentBet;
    private final Odds potOddsCorrect;
    private final List<Odds> potOddsVariants;

    public PotOddsRound(int bank, int opponentBet, List<Odds> potOddsVariants, Odds potOddsCorrect, long generationTime) {
        this.bank = bank;
        this.opponentBet = opponentBet;
        this.potOddsVariants = potOddsVariants;
        this.potOddsCorrect = potOddsCorrect;
        this.generationTime = generationTime;
    }

    public final int getBank() {
        return bank;
    }

    public final long getGenerationTime() {
        return generationTime;
    }

    public final int getOpponentBet() {
        return opponentBet;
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
