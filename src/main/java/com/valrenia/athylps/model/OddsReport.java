/*
 * Bundles one odds round: the table cards, each side's cards, combination and valuable cards, an
 * optional kicker, the outs, the odds offered and the correct odds, plus a generation time. The
 * constructor checks references against null and stores them; the getters return the same objects,
 * so nothing is copied and any later change to a passed list shows through the report. With no
 * equals override, two reports compare by identity.
 */
package com.valrenia.athylps.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data for an odds round: the hand state, the outs, the odds options offered and the correct
 * odds.
 */
public final class OddsReport {
    /**
     * The companion has no members; it only exists as this static field.
     */
    public static final OddsReportCompanion companion = new OddsReportCompanion(null);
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
     * Kept in the caller's order; the constructor neither sorts nor deduplicates it.
     */
    private final List<Odds> oddsVariants;
    private final Odds oddsCorrect;
    /**
     * Stored as given with no range check, so zero or negative values are accepted.
     */
    private final long generationTime;

    /**
     * Only kicker may be null; the combos, all the lists and oddsCorrect are checked against
     * null.
     */
    public OddsReport(List<? extends Card> tableCards,
                      List<? extends Card> npcCards, Combination npcCombo,
                      List<? extends Card> npcValuableCards,
                      List<? extends Card> playerCards, Combination playerCombo,
                      List<? extends Card> playerValuableCards, Card kicker,
                      List<OutCard> outs, List<Odds> oddsVariants, Odds oddsCorrect, long generationTime) {
        Intrinsics.checkNotNullParameter(tableCards, "tableCards");
        Intrinsics.checkNotNullParameter(npcCards, "npcCards");
        Intrinsics.checkNotNullParameter(npcCombo, "npcCombo");
        Intrinsics.checkNotNullParameter(npcValuableCards, "npcValuableCards");
        Intrinsics.checkNotNullParameter(playerCards, "playerCards");
        Intrinsics.checkNotNullParameter(playerCombo, "playerCombo");
        Intrinsics.checkNotNullParameter(playerValuableCards, "playerValuableCards");
        Intrinsics.checkNotNullParameter(outs, "outs");
        Intrinsics.checkNotNullParameter(oddsVariants, "oddsVariants");
        // Nothing here checks that oddsCorrect is among oddsVariants or that any list is
        // non-empty; empty lists pass.
        Intrinsics.checkNotNullParameter(oddsCorrect, "oddsCorrect");
        // The cast changes only the static type to List<Card>; the same list object is kept.
        this.tableCards = (List<Card>) tableCards;
        this.npcCards = (List<Card>) npcCards;
        this.npcCombo = npcCombo;
        this.npcValuableCards = (List<Card>) npcValuableCards;
        this.playerCards = (List<Card>) playerCards;
        this.playerCombo = playerCombo;
        this.playerValuableCards = (List<Card>) playerValuableCards;
        // The one reference left unchecked, so getKicker can return null.
        this.kicker = kicker;
        this.outs = outs;
        this.oddsVariants = oddsVariants;
        this.oddsCorrect = oddsCorrect;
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

    public final Odds getOddsCorrect() {
        return oddsCorrect;
    }

    public final List<Odds> getOddsVariants() {
        return oddsVariants;
    }

    public final List<OutCard> getOuts() {
        return outs;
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

    public static final class OddsReportCompanion {

        private OddsReportCompanion() {
        }

        public OddsReportCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
