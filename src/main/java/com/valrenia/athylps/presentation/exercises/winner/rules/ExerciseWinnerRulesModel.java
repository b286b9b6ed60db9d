/*
 * Value object for one winner-rules example: opponent, table and player cards plus four
 * descriptions, as read by ExerciseWinnerRulesFragment.showWinnerRules. The constructor rejects
 * null for every field except kickerDescription, and a null there makes the fragment hide the
 * kicker text. equals, hashCode and toString cover all seven fields, so two models with equal
 * lists and texts compare equal.
 */
package com.valrenia.athylps.presentation.exercises.winner.rules;

import com.valrenia.athylps.model.Card;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseWinnerRulesModel {

  private final List<Card> opponentCards;
  private final List<Card> tableCards;
  private final List<Card> playerCards;
  private final String playerHandDescription;
  private final String opponentHandDescription;
  /**
   * Nullable, unlike the other six fields.
   */
  private final String kickerDescription;
  private final String winnerDescription;

  public ExerciseWinnerRulesModel(
      final List<? extends Card> opponentCards,
      final List<? extends Card> tableCards,
      final List<? extends Card> playerCards,
      final String playerHandDescription,
      final String opponentHandDescription,
      final String kickerDescription,
      final String winnerDescription) {
    Intrinsics.checkNotNullParameter(opponentCards, "opponentCards");
    Intrinsics.checkNotNullParameter(tableCards, "tableCards");
    Intrinsics.checkNotNullParameter(playerCards, "playerCards");
    Intrinsics.checkNotNullParameter(playerHandDescription, "playerHandDescription");
    Intrinsics.checkNotNullParameter(opponentHandDescription, "opponentHandDescription");
    Intrinsics.checkNotNullParameter(winnerDescription, "winnerDescription");
    // The casts keep the caller's lists, and equals and hashCode read them, so changing a list
    // after construction changes this model's equality and hash.
    this.opponentCards = (List<Card>) opponentCards;
    this.tableCards = (List<Card>) tableCards;
    this.playerCards = (List<Card>) playerCards;
    this.playerHandDescription = playerHandDescription;
    this.opponentHandDescription = opponentHandDescription;
    this.kickerDescription = kickerDescription;
    this.winnerDescription = winnerDescription;
  }

  public String getKickerDescription() {
    return kickerDescription;
  }

  public List<Card> getOpponentCards() {
    return opponentCards;
  }

  public String getOpponentHandDescription() {
    return opponentHandDescription;
  }

  public List<Card> getPlayerCards() {
    return playerCards;
  }

  public String getPlayerHandDescription() {
    return playerHandDescription;
  }

  public List<Card> getTableCards() {
    return tableCards;
  }

  public String getWinnerDescription() {
    return winnerDescription;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    // instanceof is false for null, so a null argument returns false here.
    if (!(other instanceof ExerciseWinnerRulesModel)) return false;

    ExerciseWinnerRulesModel that =
        (ExerciseWinnerRulesModel) other;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; only
    // kickerDescription can actually be null.
    if (!Intrinsics.areEqual(opponentCards, that.opponentCards))
      return false;
    if (!Intrinsics.areEqual(tableCards, that.tableCards))
      return false;
    if (!Intrinsics.areEqual(playerCards, that.playerCards))
      return false;
    if (!Intrinsics.areEqual(playerHandDescription, that.playerHandDescription))
      return false;
    if (!Intrinsics.areEqual(opponentHandDescription,
        that.opponentHandDescription))
      return false;
    if (!Intrinsics.areEqual(kickerDescription,
        that.kickerDescription))
      return false;
    return Intrinsics.areEqual(winnerDescription,
        that.winnerDescription);
  }

  @Override
  public int hashCode() {
    // Folds the seven field hashes in declaration order with multiplier 31; for first two hashes a
    // and b the result after one step is 31*a + b.
    int result = opponentCards.hashCode();
    result = 31 * result + tableCards.hashCode();
    result = 31 * result + playerCards.hashCode();
    result = 31 * result + playerHandDescription.hashCode();
    result = 31 * result + opponentHandDescription.hashCode();
    // A null kicker description adds 0, which matches equals treating two nulls as equal.
    result = 31 * result + (kickerDescription != null
        ? kickerDescription.hashCode()
        : 0);
    result = 31 * result + winnerDescription.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ExerciseWinnerRulesModel(opponentCards="
        + opponentCards
        + ", tableCards=" + tableCards
        + ", playerCards=" + playerCards
        + ", playerHandDescription="
        + playerHandDescription
        + ", opponentHandDescription="
        + opponentHandDescription
        + ", kickerDescription="
        + kickerDescription
        + ", winnerDescription="
        + winnerDescription
        + ")";
  }
}
