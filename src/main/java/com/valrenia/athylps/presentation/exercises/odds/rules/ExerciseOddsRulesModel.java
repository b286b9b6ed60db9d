/*
 * Carries everything ExerciseOddsRulesFragment.showOddsRules draws: three card lists, placed by
 * list position, and five description texts. Only the kicker text may be null; the fragment hides
 * the kicker line in that case, and hashCode counts a null kicker as 0. equals and hashCode
 * compare all eight fields in declaration order, using the same h * 31 + next fold as the other
 * models here.
 */
package com.valrenia.athylps.presentation.exercises.odds.rules;

import com.valrenia.athylps.model.Card;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseOddsRulesModel {
    /**
     * In list order, index 0 first, these become the opponent card slots on the table view.
     */
    private final List<Card> opponentCards;

    private final List<Card> tableCards;

    private final List<Card> playerCards;

    private final String playerHandDescription;

    private final String opponentHandDescription;

    /**
     * May be null when the hand has no kicker. It is the only field whose hash is guarded against
     * null.
     */
    private final String kickerDescription;

    private final String outsDescription;

    private final String oddsDescription;

    public ExerciseOddsRulesModel(List<? extends Card> opponentCards, List<? extends Card> tableCards, List<? extends Card> playerCards, String playerHandDescription, String opponentHandDescription, String kickerDescription, String outsDescription, String oddsDescription) {
        // The casts only drop the wildcard; the lists are stored as passed, not copied, so later
        // changes by the caller show up here.
        this.opponentCards = (List<Card>) opponentCards;
        this.tableCards = (List<Card>) tableCards;
        this.playerCards = (List<Card>) playerCards;
        this.playerHandDescription = playerHandDescription;
        this.opponentHandDescription = opponentHandDescription;
        this.kickerDescription = kickerDescription;
        this.outsDescription = outsDescription;
        this.oddsDescription = oddsDescription;
    }

    public final String getKickerDescription() {
        return this.kickerDescription;
    }

    public final String getOddsDescription() {
        return this.oddsDescription;
    }

    public final List<Card> getOpponentCards() {
        return this.opponentCards;
    }

    public final String getOpponentHandDescription() {
        return this.opponentHandDescription;
    }

    public final String getOutsDescription() {
        return this.outsDescription;
    }

    public final List<Card> getPlayerCards() {
        return this.playerCards;
    }

    public final String getPlayerHandDescription() {
        return this.playerHandDescription;
    }

    public final List<Card> getTableCards() {
        return this.tableCards;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity, then compares the eight fields in declaration order with the
        // null-tolerant Intrinsics.areEqual and stops at the first difference.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExerciseOddsRulesModel)) {
            return false;
        }
        ExerciseOddsRulesModel other = (ExerciseOddsRulesModel) o;
        if (!Intrinsics.areEqual(opponentCards, other.opponentCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(tableCards, other.tableCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(playerCards, other.playerCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(playerHandDescription, other.playerHandDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(opponentHandDescription, other.opponentHandDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(kickerDescription, other.kickerDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(outsDescription, other.outsDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(oddsDescription, other.oddsDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the first five hashes and multiplies the sum by 31 once more, so the kicker hash
        // can be added next.
        int result = ((((opponentCards.hashCode() * 31 + tableCards.hashCode()) * 31 + playerCards.hashCode()) * 31 + playerHandDescription.hashCode()) * 31 + opponentHandDescription.hashCode())
                * 31;
        String kickerDescription = this.kickerDescription;
        // A null kicker adds 0 before the last two folds. Two models that differ only in a null
        // versus a non-null kicker usually hash differently, and equals still separates them.
        return ((result + (kickerDescription == null ? 0 : kickerDescription.hashCode())) * 31 + outsDescription.hashCode()) * 31 + oddsDescription.hashCode();
    }

    @Override
    public String toString() {
        return "ExerciseOddsRulesModel(opponentCards=" + opponentCards + ", tableCards=" + tableCards + ", playerCards=" + playerCards
                + ", playerHandDescription=" + playerHandDescription + ", opponentHandDescription=" + opponentHandDescription + ", kickerDescription=" + kickerDescription
                + ", outsDescription=" + outsDescription + ", oddsDescription=" + oddsDescription + ")";
    }
}
