/*
 * Models a card as either an open card with a rank and suit or a single shared hidden card with no
 * data, and parses two-character text into open cards. The static companion's parse checks the
 * length, takes the rank from the first character and the suit from the second, and builds an
 * OpenCard.
 */
package com.valrenia.athylps.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class Card implements Serializable {
    public static final CardCompanion companion = new CardCompanion(null);

    private Card() {
    }

    // Kotlin's synthetic constructor overload taking the default constructor marker
    public Card(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public static final class OpenCard extends Card {
        private final Rank rank;
        private final Suit suit;

        public OpenCard(Rank rank, Suit suit) {
            super(null);
            Intrinsics.checkNotNullParameter(rank, "rank");
            Intrinsics.checkNotNullParameter(suit, "suit");
            this.rank = rank;
            this.suit = suit;
        }

        public final Rank getRank() {
            return rank;
        }

        public final Suit getSuit() {
            return suit;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof OpenCard))
                return false;

            OpenCard other = (OpenCard) o;
            // Both fields are compared by reference; Suit is an enum, so for it this is value
            // equality.
            if (rank != other.rank)
                return false;

            return suit == other.suit;
        }

        @Override
        public int hashCode() {
            // Combines the same two fields that equals checks, so equal open cards hash alike; int
            // overflow simply wraps.
            return rank.hashCode() * 31 + suit.hashCode();
        }

        @Override
        public String toString() {
            return "OpenCard(rank=" + rank + ", suit=" + suit + ")";
        }
    }

    public static final class HiddenCard extends Card {
        /**
         * The private constructor plus this field mean every HiddenCard is this one object, so
         * Object's identity equals is enough for it.
         */
        public static final HiddenCard instance = new HiddenCard();

        private HiddenCard() {
            super(null);
        }
    }

    /**
     * Static helper for parsing purposes
     */
    public static final class CardCompanion {
        private CardCompanion() {
        }

        public CardCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final OpenCard parse(String primitive) {
            Intrinsics.checkNotNullParameter(primitive, "primitive");

            // Empty or longer strings fail here, before either character is read.
            if (primitive.length() != 2)
                throw new IllegalArgumentException(primitive + " - unknown format of primitive representation of card");

            // An error for an unrecognized character comes from the rank or suit parser, not from
            // this method.
            Rank rank = Rank.companion.parse(primitive.charAt(0));
            Suit suit = Suit.Companion.fromLetter(primitive.charAt(1));

            return new OpenCard(rank, suit);
        }
    }
}
