/*
 * Enumerates the thirteen card ranks, each with a one-character letter used for parsing and a
 * display symbol. The companion's parse walks values() in declaration order and returns the rank
 * whose letter matches, throwing NoSuchElementException otherwise.
 */
package com.valrenia.athylps.model;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Card ranks from the highest to the lowest; a card's primitive form names the rank by its letter.
 */
public enum Rank {
    ACE('A', "A"),
    KING('K', "K"),
    QUEEN('Q', "Q"),
    JACK('J', "J"),
    /**
     * TEN is the one rank whose letter and symbol differ: it is parsed from 'T' and shown as "10".
     */
    TEN('T', "10"),
    NINE('9', "9"),
    EIGHT('8', "8"),
    SEVEN('7', "7"),
    SIX('6', "6"),
    FIVE('5', "5"),
    FOUR('4', "4"),
    THREE('3', "3"),
    TWO('2', "2");

    private final char letter;
    private final String symbol;

    private Rank(char letter, String symbol) {
        this.letter = letter;
        this.symbol = symbol;
    }

    public final char getLetter() {
        return letter;
    }

    public final String getSymbol() {
        return symbol;
    }

    public static final RankCompanion companion = new RankCompanion(null);

    public static final class RankCompanion {
        private RankCompanion() {
        }

        public RankCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Case-sensitive: 'a' or '1' throws, while parse('T') gives TEN.
         */
        public final Rank parse(char letter) {
            for (Rank rank : Rank.values()) {
                if (rank.getLetter() == letter) {
                    return rank;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
