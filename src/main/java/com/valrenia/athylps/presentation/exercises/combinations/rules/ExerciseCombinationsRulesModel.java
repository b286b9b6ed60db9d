/*
 * Holder that the presenter fills from a showdown and the fragment reads in showRules. It carries
 * three card lists in slot order and two preformatted hand texts.
 */
package com.valrenia.athylps.presentation.exercises.combinations.rules;

import com.valrenia.athylps.model.Card;

import java.util.List;

/**
 * Value object for the combinations rules screen: an example deal and each player's hand.
 */
public final class ExerciseCombinationsRulesModel {

  private final List<Card> opponentCards;
  private final List<Card> tableCards;
  private final List<Card> playerCards;
  private final String playerHandDescription;
  private final String opponentHandDescription;

  public ExerciseCombinationsRulesModel(
      final List<? extends Card> opponentCards,
      final List<? extends Card> tableCards,
      final List<? extends Card> playerCards,
      final String playerHandDescription,
      final String opponentHandDescription) {
    // Unchecked casts only widen the element type; the lists are stored as given, not copied, so
    // later changes to them show through the getters.
    this.opponentCards = (List<Card>) opponentCards;
    this.tableCards = (List<Card>) tableCards;
    this.playerCards = (List<Card>) playerCards;
    this.playerHandDescription = playerHandDescription;
    this.opponentHandDescription = opponentHandDescription;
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
}
