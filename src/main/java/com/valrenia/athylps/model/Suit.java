/*
 * Lists the four suits, each with a one-letter code and a display symbol character; fromLetter
 * turns a code back into its suit by scanning the constants in order.
 */
package com.valrenia.athylps.model;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Suit {
    CLUBS('c', '\u2663'),
    DIAMONDS('d', '\u2666'),
    HEARTS('h', '\u2665'),
    SPADES('s', '\u2660');

    private final char letter;
    private final char symbol;

    private Suit(char letter, char symbol) {
        this.letter = letter;
        this.symbol = symbol;
    }

    public final char getSymbol() {
        return symbol;
    }

    public final char getLetter() {
        return letter;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Suit fromLetter(char letter) {
            for (Suit suit : Suit.values()) {
                // Exact char match, so 'h' gives HEARTS while 'H' or any other letter falls
                // through to the exception.
                if (suit.getLetter() == letter) {
                    return suit;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

}
