/*
 * Bundles one outs round: the table cards, each side's cards, combination and valuable cards, an
 * optional kicker, the outs themselves and a list of integer choices, plus a generation time. The
 * constructor keeps the given objects without copying them, and the getters return them exactly as
 * stored.
 */
package com.valrenia.athylps.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Without an equals or hashCode override, two reports holding the same values still compare by
 * identity.
 */
public final class OutsReport {
    /**
     * A companion with no members, reachable only through this static field.
     */
    public static final OutsReportCompanion companion = new OutsReportCompanion(null);
    private final List<Card> tableCards;
    private final List<Card> npcCards;
    private final Combination npcCombo;
    private final List<Card> npcValuableCards;
    private final List<Card> playerCards;
    private final Combination playerCombo;
    private final List<Card> playerValuableCards;
    private final Card kicker;
    private final List<OutCard> outs;
    /**
     * Nothing here ties these integers to outs.size(); the list may be empty, hold duplicates, or
     * leave out the actual count.
     */
    private final List<Integer> outsVariants;
    /**
     * Stored as passed, with no range check.
     */
    private final long generationTime;

    /**
     * Only kicker may be null; every other reference argument is checked against null.
     */
    public OutsReport(List<? extends Card> tableCards,
                      List<? extends Card> npcCards, Combination npcCombo,
                      List<? extends Card> npcValuableCards,
                      List<? extends Card> playerCards, Combination playerCombo,
                      List<? extends Card> playerValuableCards, Card kicker,
                      List<OutCard> outs, List<Integer> outsVariants, long generationTime) {
        Intrinsics.checkNotNullParameter(tableCards, "tableCards");
        Intrinsics.checkNotNullParameter(npcCards, "npcCards");
        Intrinsics.checkNotNullParameter(npcCombo, "npcCombo");
        Intrinsics.checkNotNullParameter(npcValuableCards, "npcValuableCards");
        Intrinsics.checkNotNullParameter(playerCards, "playerCards");
        Intrinsics.checkNotNullParameter(playerCombo, "playerCombo");
        Intrinsics.checkNotNullParameter(playerValuableCards, "playerValuableCards");
        Intrinsics.checkNotNullParameter(outs, "outs");
        Intrinsics.checkNotNullParameter(outsVariants, "outsVariants");
        // The cast changes only the static type; the same list object is kept, so later edits by
        // the caller are visible through the getters.
        this.tableCards = (List<Card>) tableCards;
        this.npcCards = (List<Card>) npcCards;
        this.npcCombo = npcCombo;
        this.npcValuableCards = (List<Card>) npcValuableCards;
        this.playerCards = (List<Card>) playerCards;
        this.playerCombo = playerCombo;
        this.playerValuableCards = (List<Card>) playerValuableCards;
        // Assigned without a check, so getKicker may return null.
        this.kicker = kicker;
        this.outs = outs;
        this.outsVariants = outsVariants;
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

    public final List<OutCard> getOuts() {
        return outs;
    }

    public final List<Integer> getOutsVariants() {
        return outsVariants;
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

    public static final class OutsReportCompanion {

        private OutsReportCompanion() {
        }

        public OutsReportCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
