/*
 * Built once from the outcome of a hand and read back through getters; no method changes it after
 * construction. The constructor stores the very list and combination objects it is given, so the
 * report shares them with the caller rather than owning copies, and without an equals override two
 * showdowns compare by identity.
 */
package com.valrenia.athylps.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The result of one showdown hand: the cards on each side, the combinations, the winner and the
 * generation time.
 */
public final class Showdown {
    /**
     * A companion with no members; it exists only as this static field.
     */
    public static final ShowdownCompanion companion = new ShowdownCompanion(null);
    private final List<Card> tableCards;
    private final List<Card> npcCards;
    private final List<Card> playerCards;
    private final Combination npcCombo;
    private final Combination playerCombo;
    private final List<Card> npcValuableCards;
    private final List<Card> playerValuableCards;
    private final Card kicker;
    /**
     * Checked against null, but not compared with the two combinations, so the constructor accepts
     * any winner.
     */
    private final Participant winner;
    /**
     * No range check; zero or negative values are accepted.
     */
    private final long generationTime;

    /**
     * Only kicker may be null; every other reference argument is checked against null.
     */
    public Showdown(List<? extends Card> tableCards,
                    List<? extends Card> npcCards,
                    List<? extends Card> playerCards, Combination npcCombo, Combination playerCombo,
                    List<? extends Card> npcValuableCards,
                    List<? extends Card> playerValuableCards, Card kicker,
                    Participant winner, long generationTime) {
        Intrinsics.checkNotNullParameter(tableCards, "tableCards");
        Intrinsics.checkNotNullParameter(npcCards, "npcCards");
        Intrinsics.checkNotNullParameter(playerCards, "playerCards");
        Intrinsics.checkNotNullParameter(npcCombo, "npcCombo");
        Intrinsics.checkNotNullParameter(playerCombo, "playerCombo");
        Intrinsics.checkNotNullParameter(npcValuableCards, "npcValuableCards");
        Intrinsics.checkNotNullParameter(playerValuableCards, "playerValuableCards");
        Intrinsics.checkNotNullParameter(winner, "winner");
        // The cast changes only the static type to List<Card>; the caller's list object is kept.
        this.tableCards = (List<Card>) tableCards;
        this.npcCards = (List<Card>) npcCards;
        this.playerCards = (List<Card>) playerCards;
        this.npcCombo = npcCombo;
        this.playerCombo = playerCombo;
        this.npcValuableCards = (List<Card>) npcValuableCards;
        this.playerValuableCards = (List<Card>) playerValuableCards;
        // The only reference stored without a check, so getKicker can return null.
        this.kicker = kicker;
        this.winner = winner;
        this.generationTime = generationTime;
    }

    public final long getGenerationTime() {
        return generationTime;
    }

    public final Card getKicker() {
        return kicker;
    }

    public final List<Card> getNpcCards() {
        return npcCards;
    }

    public final Combination getNpcCombo() {
        return npcCombo;
    }

    public final List<Card> getNpcValuableCards() {
        return npcValuableCards;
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

    public final List<Card> getTableCards() {
        return tableCards;
    }

    public final Participant getWinner() {
        return winner;
    }

    public static final class ShowdownCompanion {
        private ShowdownCompanion() {
        }

        public ShowdownCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
