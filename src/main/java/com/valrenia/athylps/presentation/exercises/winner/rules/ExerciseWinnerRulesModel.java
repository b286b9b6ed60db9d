package com.valrenia.athylps.presentation.exercises.winner.rules;

import com.valrenia.athylps.model.Card;

import java.util.List;

/**
 * Value object for the rules screen; equality covers all seven fields, so equal content counts as
 * the same model.
 */
public final class ExerciseWinnerRulesModel {

  private final List<Card> opponentCards;
  private final List<Card> tableCards;
  private final List<Card> playerCards;
  private final String playerHandDescription;
  private final String opponentHandDescription;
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
    // Every field must be non-null except kickerDescription, which may be null when no kicker
    // decides the hand.
    f.r.d.k.f(opponentCards, "opponentCards");
    f.r.d.k.f(tableCards, "tableCards");
    f.r.d.k.f(playerCards, "playerCards");
    f.r.d.k.f(playerHandDescription, "playerHandDescription");
    f.r.d.k.f(opponentHandDescription, "opponentHandDescription");
    f.r.d.k.f(winnerDescription, "winnerDescription");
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

    if (!(other instanceof ExerciseWinnerRulesModel)) return false;

    ExerciseWinnerRulesModel that =
        (ExerciseWinnerRulesModel) other;
    // The null-tolerant comparison matters only for kickerDescription; the rest cannot be null.
    if (!f.r.d.k.a(opponentCards, that.opponentCards))
      return false;
    if (!f.r.d.k.a(tableCards, that.tableCards))
      return false;
    if (!f.r.d.k.a(playerCards, that.playerCards))
      return false;
    if (!f.r.d.k.a(playerHandDescription, that.playerHandDescription))
      return false;
    if (!f.r.d.k.a(opponentHandDescription,
        that.opponentHandDescription))
      return false;
    if (!f.r.d.k.a(kickerDescription,
        that.kickerDescription))
      return false;
    return f.r.d.k.a(winnerDescription,
        that.winnerDescription);
  }

  @Override
  public int hashCode() {
    // Standard 31-based hash of the fields in order; only the kicker, the one field that may be
    // null, hashes to 0 when missing.
    int result = opponentCards.hashCode();
    result = 31 * result + tableCards.hashCode();
    result = 31 * result + playerCards.hashCode();
    result = 31 * result + playerHandDescription.hashCode();
    result = 31 * result + opponentHandDescription.hashCode();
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
