package com.valrenia.athylps.model;

import java.util.List;

/**
 * One out card, with the player and NPC hands and combos it leads to.
 */
public final class OutCard {

    private final Card card;
    private final Card kicker;
    private final String npcCombo;
    private final List<Card> npcHand;
    private final String playerCombo;
    private final List<Card> playerHand;
    private final boolean isWinner;

    /**
     * Parameter order differs from field order: each hand comes before its combo string, and
     * kicker precedes isWinner. As in RoundState, the lists are stored by reference behind an
     * unchecked cast.
     */
    public OutCard(Card card, List<? extends Card> playerHand, String playerCombo, List<? extends Card> npcHand, String npcCombo, Card kicker, boolean isWinner) {
        this.card = card;
        this.playerHand = (List<Card>) playerHand;
        this.playerCombo = playerCombo;
        this.npcHand = (List<Card>) npcHand;
        this.npcCombo = npcCombo;
        this.kicker = kicker;
        this.isWinner = isWinner;
    }

    public final Card getCard() {
        return card;
    }

    public final Card getKicker() {
        return kicker;
    }

    public final String getNpcCombo() {
        return npcCombo;
    }

    public final List<Card> getNpcHand() {
        return npcHand;
    }

    public final String getPlayerCombo() {
        return playerCombo;
    }

    public final List<Card> getPlayerHand() {
        return playerHand;
    }

    public final boolean isWinner() {
        return isWinner;
    }

}
