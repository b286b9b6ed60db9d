/*
 * Captures one generated round as a set of final fields: table cards, and for each side its hole
 * cards, its Combination and the cards that make it valuable. It also keeps the out cards, a
 * kicker, the bank and opponent bet, two Odds values, a showdown flag and a generation time. Only
 * getters follow construction, so nothing here changes after the constructor runs. Lists are kept
 * by reference, not copied, so whoever built the round must not reuse or mutate them. The
 * companion object carries no members.
 */
package com.valrenia.athylps.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoundState {

    private final int bank;
    private final long generationTime;
    private final Card kicker;
    private final List<Card> tableCards;
    private final List<Card> npcCards;
    private final Combination npcCombo;
    private final List<Card> npcValuableCards;
    private final Odds odds;
    private final int opponentBet;
    private final List<OutCard> outCards;
    private final List<Card> playerCards;
    private final Combination playerCombo;
    private final List<Card> playerValuableCards;
    private final Odds potOdds;
    private final boolean isShowdown;

    /**
     * Argument order groups cards by side and differs from field order, so pass arguments by
     * position with care.
     */
    public RoundState(List<? extends Card> tableCards, List<? extends Card> npcCards, Combination npcCombo, List<? extends Card> npcValuableCards, List<? extends Card> playerCards, Combination playerCombo, List<? extends Card> playerValuableCards, List<OutCard> outCards, Card kicker, int bank, int opponentBet, Odds odds, Odds potOdds, boolean isShowdown, long generationTime) {
        // The cast only retypes the wildcard list; the caller's list is kept, so later changes to
        // it show through the getter.
        this.tableCards = (List<Card>) tableCards;
        this.npcCards = (List<Card>) npcCards;
        this.npcCombo = npcCombo;
        this.npcValuableCards = (List<Card>) npcValuableCards;
        this.playerCards = (List<Card>) playerCards;
        this.playerCombo = playerCombo;
        this.playerValuableCards = (List<Card>) playerValuableCards;
        this.outCards = outCards;
        this.kicker = kicker;
        // bank and opponentBet accept any int, with no range check.
        this.bank = bank;
        this.opponentBet = opponentBet;
        // odds and potOdds share the Odds type, so swapped arguments still compile; the
        // constructor takes plain odds first, then pot odds.
        this.odds = odds;
        this.potOdds = potOdds;
        this.isShowdown = isShowdown;
        this.generationTime = generationTime;
    }

    public final int getBank() {
        return bank;
    }

    public final long getGenerationTime() {
        return generationTime;
    }

    public final Card getKicker() {
        return kicker;
    }

    public final List<Card> getTableCards() {
        return tableCards;
    }

    public final Combination getNpcCombo() {
        return npcCombo;
    }

    public final List<Card> getNpcValuableCards() {
        return npcValuableCards;
    }

    public final Odds getOdds() {
        return odds;
    }

    public final int getOpponentBet() {
        return opponentBet;
    }

    public final List<OutCard> getOutCards() {
        return outCards;
    }

    public final List<Card> getPlayerCards() {
        return playerCards;
    }

    public final Combination getPlayerCombo() {
        return playerCombo;
    }

    public final List<Card> getPlayerValuableCards() {
        return playerValuableCards;
    }

    public final Odds getPotOdds() {
        return potOdds;
    }

    public final boolean isShowdown() {
        return isShowdown;
    }

    public final List<Card> getNpcCards() {
        return npcCards;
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
