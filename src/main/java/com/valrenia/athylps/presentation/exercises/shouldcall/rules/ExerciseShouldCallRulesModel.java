/*
 * Holds everything the rules screen shows for one generated round: three card lists, two chip
 * amounts and seven text descriptions, of which only the kicker may be null. The presenter builds
 * one model per round, and the fragment reads it field by field in showRules. The fields are
 * final, but the lists are kept as they were passed in. equals, hashCode and toString cover all
 * twelve fields, so two models built from equal inputs compare equal.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall.rules;

import com.valrenia.athylps.model.Card;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * Current ui element component list.
 */
public final class ExerciseShouldCallRulesModel {

    @NotNull
    private final List<Card> opponentCards;

    /**
     * Chips shown for the opponent; the presenter fills it from the round's opponent bet.
     */
    private final int opponentSum;

    @NotNull
    private final List<Card> tableCards;

    /**
     * Chips in the pot, passed to the table together with opponentSum.
     */
    private final int bankSum;

    @NotNull
    private final List<Card> playerCards;

    @NotNull
    private final String playerHandDescription;

    @NotNull
    private final String opponentHandDescription;

    /**
     * Null when there is no kicker to explain; the fragment then hides the kicker line.
     */
    @Nullable
    private final String kickerDescription;

    @NotNull
    private final String outsDescription;

    @NotNull
    private final String oddsDescription;

    @NotNull
    private final String potOddsDescription;

    @NotNull
    private final String shouldCallDescription;

    @NotNull
    public final List<Card> getOpponentCards() {
        return this.opponentCards;
    }

    public final int getOpponentSum() {
        return this.opponentSum;
    }

    @NotNull
    public final List<Card> getTableCards() {
        return this.tableCards;
    }

    public final int getBankSum() {
        return this.bankSum;
    }

    @NotNull
    public final List<Card> getPlayerCards() {
        return this.playerCards;
    }

    @NotNull
    public final String getPlayerHandDescription() {
        return this.playerHandDescription;
    }

    @NotNull
    public final String getOpponentHandDescription() {
        return this.opponentHandDescription;
    }

    @Nullable
    public final String getKickerDescription() {
        return this.kickerDescription;
    }

    @NotNull
    public final String getOutsDescription() {
        return this.outsDescription;
    }

    @NotNull
    public final String getOddsDescription() {
        return this.oddsDescription;
    }

    @NotNull
    public final String getPotOddsDescription() {
        return this.potOddsDescription;
    }

    @NotNull
    public final String getShouldCallDescription() {
        return this.shouldCallDescription;
    }

    public ExerciseShouldCallRulesModel(@NotNull final List<? extends Card> opponentCards,
            final int opponentSum,
            @NotNull final List<? extends Card> tableCards,
            final int bankSum,
            @NotNull final List<? extends Card> playerCards,
            @NotNull final String playerHandDescription,
            @NotNull final String opponentHandDescription,
            @Nullable final String kickerDescription,
            @NotNull final String outsDescription,
            @NotNull final String oddsDescription,
            @NotNull final String potOddsDescription,
            @NotNull final String shouldCallDescription) {
        // The unchecked cast lets a list of any Card subtype be stored. The list itself is kept,
        // not copied, so later changes by the caller show through the getters.
        this.opponentCards = (List<Card>) opponentCards;
        this.opponentSum = opponentSum;
        this.tableCards = (List<Card>) tableCards;
        this.bankSum = bankSum;
        this.playerCards = (List<Card>) playerCards;
        this.playerHandDescription = playerHandDescription;
        this.opponentHandDescription = opponentHandDescription;
        this.kickerDescription = kickerDescription;
        this.outsDescription = outsDescription;
        this.oddsDescription = oddsDescription;
        this.potOddsDescription = potOddsDescription;
        this.shouldCallDescription = shouldCallDescription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExerciseShouldCallRulesModel)) {
            return false;
        }
        ExerciseShouldCallRulesModel other = (ExerciseShouldCallRulesModel) o;
        // Card lists are compared with List.equals, so the same cards in a different order make
        // two models unequal.
        if (!Objects.equals(opponentCards, other.opponentCards)) {
            return false;
        }
        if (opponentSum != other.opponentSum) {
            return false;
        }
        if (!Objects.equals(tableCards, other.tableCards)) {
            return false;
        }
        if (bankSum != other.bankSum) {
            return false;
        }
        if (!Objects.equals(playerCards, other.playerCards)) {
            return false;
        }
        if (!Objects.equals(playerHandDescription, other.playerHandDescription)) {
            return false;
        }
        if (!Objects.equals(opponentHandDescription, other.opponentHandDescription)) {
            return false;
        }
        // Objects.equals treats two null kickers as equal, and a null kicker as different from any
        // non-null one.
        if (!Objects.equals(kickerDescription, other.kickerDescription)) {
            return false;
        }
        if (!Objects.equals(outsDescription, other.outsDescription)) {
            return false;
        }
        if (!Objects.equals(oddsDescription, other.oddsDescription)) {
            return false;
        }
        if (!Objects.equals(potOddsDescription, other.potOddsDescription)) {
            return false;
        }
        if (!Objects.equals(shouldCallDescription, other.shouldCallDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, letting int arithmetic
        // wrap on overflow. The first seven fields are combined here, and the running value is
        // multiplied once more before the kicker is added.
        int result = ((((((opponentCards.hashCode() * 31 + opponentSum) * 31 + tableCards.hashCode()) * 31 + bankSum)
                * 31 + playerCards.hashCode()) * 31 + playerHandDescription.hashCode()) * 31
                + opponentHandDescription.hashCode()) * 31;
        // A null kicker adds 0, so a null kicker and a kicker string whose hash is 0 give the same
        // hash, while equals still tells them apart. For example, if every other field hashed to
        // 0, the result would be just shouldCallDescription's hash.
        return ((((result + (kickerDescription == null ? 0 : kickerDescription.hashCode())) * 31
                + outsDescription.hashCode()) * 31 + oddsDescription.hashCode()) * 31
                + potOddsDescription.hashCode()) * 31 + shouldCallDescription.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field by name; the lists print through their own toString and a missing
        // kicker prints as null.
        return "ExerciseShouldCallRulesModel(opponentCards=" + opponentCards + ", opponentSum=" + opponentSum
                + ", tableCards=" + tableCards + ", bankSum=" + bankSum + ", playerCards=" + playerCards
                + ", playerHandDescription=" + playerHandDescription
                + ", opponentHandDescription=" + opponentHandDescription
                + ", kickerDescription=" + kickerDescription + ", outsDescription=" + outsDescription
                + ", oddsDescription=" + oddsDescription + ", potOddsDescription=" + potOddsDescription
                + ", shouldCallDescription=" + shouldCallDescription + ")";
    }
}
