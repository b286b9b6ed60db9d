/*
 * Immutable data for the outs rules screen: the opponent, table and player cards of the example
 * hand, and texts describing both hands, the kicker and the outs. Only kickerDescription may be
 * null, and ExerciseOutsRulesFragment.showRules hides the kicker text when it is. equals, hashCode
 * and toString cover all seven fields in declaration order.
 */
package com.valrenia.athylps.presentation.exercises.outs.rules;

import com.valrenia.athylps.model.Card;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseOutsRulesModel {

    private final List<Card> opponentCards;
    private final List<Card> tableCards;
    private final List<Card> playerCards;
    private final String playerHandDescription;
    private final String opponentHandDescription;
    /**
     * Nullable; unlike the other six arguments, the constructor does not check it.
     */
    private final String kickerDescription;
    private final String outsDescription;

    public ExerciseOutsRulesModel(
            List<? extends Card> opponentCards,
            List<? extends Card> tableCards,
            List<? extends Card> playerCards,
            String playerHandDescription,
            String opponentHandDescription,
            String kickerDescription,
            String outsDescription
    ) {
        // Every check runs before any field is set, so a null in a required argument makes the
        // whole construction fail.
        Intrinsics.checkNotNullParameter(opponentCards, "opponentCards");
        Intrinsics.checkNotNullParameter(tableCards, "tableCards");
        Intrinsics.checkNotNullParameter(playerCards, "playerCards");
        Intrinsics.checkNotNullParameter(playerHandDescription, "playerHandDescription");
        Intrinsics.checkNotNullParameter(opponentHandDescription, "opponentHandDescription");
        Intrinsics.checkNotNullParameter(outsDescription, "outsDescription");
        // The casts only narrow the wildcard type; the given list objects are stored as they are.
        this.opponentCards = (List<Card>) opponentCards;
        this.tableCards = (List<Card>) tableCards;
        this.playerCards = (List<Card>) playerCards;
        this.playerHandDescription = playerHandDescription;
        this.opponentHandDescription = opponentHandDescription;
        this.kickerDescription = kickerDescription;
        this.outsDescription = outsDescription;
    }

    public final String getKickerDescription() {
        return this.kickerDescription;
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

    /**
     * Compares fields in order and returns at the first mismatch. areEqual makes two null kicker
     * descriptions equal, and a null against a non-null one unequal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExerciseOutsRulesModel)) {
            return false;
        }
        ExerciseOutsRulesModel other = (ExerciseOutsRulesModel) o;
        if (!Intrinsics.areEqual(this.opponentCards, other.opponentCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableCards, other.tableCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerCards, other.playerCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerHandDescription, other.playerHandDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.opponentHandDescription, other.opponentHandDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kickerDescription, other.kickerDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outsDescription, other.outsDescription)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the first five hashes with multiplier 31 and leaves the running total, already
        // times 31, ready for the kicker term.
        int hashCode = ((((((((this.opponentCards.hashCode() * 31) + this.tableCards.hashCode()) * 31) + this.playerCards.hashCode()) * 31) + this.playerHandDescription.hashCode()) * 31) + this.opponentHandDescription.hashCode()) * 31;
        String kickerDescription = this.kickerDescription;
        // A null kicker description adds 0, the same as a kicker text whose hash is 0; int
        // overflow wraps silently.
        return ((hashCode + (kickerDescription == null ? 0 : kickerDescription.hashCode())) * 31) + this.outsDescription.hashCode();
    }

    /**
     * Lists print through their own toString, and a null kicker prints as "null".
     */
    public String toString() {
        return "ExerciseOutsRulesModel(opponentCards=" + this.opponentCards + ", tableCards=" + this.tableCards + ", playerCards=" + this.playerCards + ", playerHandDescription=" + this.playerHandDescription + ", opponentHandDescription=" + this.opponentHandDescription + ", kickerDescription=" + this.kickerDescription + ", outsDescription=" + this.outsDescription + ')';
    }
}
