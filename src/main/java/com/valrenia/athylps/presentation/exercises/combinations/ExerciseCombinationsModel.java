/*
 * Holds everything one combinations exercise screen shows: the npc, table and player card lists,
 * the keyboard and hint page models and the ad state. The nested KeyboardModel and HintModel are
 * immutable holders. Each has a full constructor that rejects null and a mask constructor that
 * replaces chosen arguments with defaults. Their no-argument constructors pass a mask with every
 * bit set.
 */
package com.valrenia.athylps.presentation.exercises.combinations;

import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.model.Card;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExerciseCombinationsModel {

    /**
     * The third part of the mapper's Triple; the fragment passes it to the pager as the ad page's
     * model.
     */
    private final SealedState adModel;
    private final HintModel hintModel;
    private final List<Card> npcCards;
    private final List<Card> tableCards;
    private final List<Card> playerCards;
    private final KeyboardModel keyboardModel;

    public SealedState getAdModel() {
        return adModel;
    }

    public HintModel getHintModel() {
        return hintModel;
    }

    public KeyboardModel getKeyboardModel() {
        return keyboardModel;
    }

    public List<Card> getNpcCards() {
        return this.npcCards;
    }

    public List<Card> getPlayerCards() {
        return this.playerCards;
    }

    public List<Card> getTableCards() {
        return this.tableCards;
    }

    /**
     * Rejects a null argument before any field is set. The lists are stored as given, not copied,
     * and the casts change only their static type.
     */
    public ExerciseCombinationsModel(List<? extends Card> npcCards, List<? extends Card> tableCards,
                                         List<? extends Card> playerCards, KeyboardModel keyboardModel,
                                         HintModel hintModel, SealedState adModel) {
        Intrinsics.checkNotNullParameter(npcCards, "npcCards");
        Intrinsics.checkNotNullParameter(tableCards, "tableCards");
        Intrinsics.checkNotNullParameter(playerCards, "playerCards");
        Intrinsics.checkNotNullParameter(keyboardModel, "keyboardModel");
        Intrinsics.checkNotNullParameter(hintModel, "hintModel");
        Intrinsics.checkNotNullParameter(adModel, "adModel");
        this.npcCards = (List<Card>) npcCards;
        this.tableCards = (List<Card>) tableCards;
        this.playerCards = (List<Card>) playerCards;
        this.keyboardModel = keyboardModel;
        this.hintModel = hintModel;
        this.adModel = adModel;
    }

    public static final class KeyboardModel {

        // Default validator: accepts no input
        private static final Function1<String, Boolean> DEFAULT_VALIDATOR = it -> Boolean.FALSE;

        private final String title;

        /**
         * Maps a string to a Boolean; the default validator returns false for every string.
         */
        private final Function1<String, Boolean> validator;

        public String getTitle() {
            return this.title;
        }

        public Function1<String, Boolean> getValidator() {
            return this.validator;
        }

        /**
         * The wildcard parameter accepts a validator over any supertype of String, and the cast
         * stores it as a String validator.
         */
        public KeyboardModel(String title, Function1<? super String, Boolean> validator) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(validator, "validator");
            this.title = title;
            this.validator = (Function1<String, Boolean>) validator;
        }

        // Bits of mask select the defaults: 1 title, 2 validator
        public KeyboardModel(String title, Function1 validator, int mask, DefaultConstructorMarker marker) {
            // With mask 3 both bits are set, so the title becomes ". . ." and the validator
            // becomes DEFAULT_VALIDATOR whatever was passed. With mask 2 the given title is kept
            // and only the validator is defaulted. The marker argument is not used.
            this((mask & 1) != 0 ? ". . ." : title, (mask & 2) != 0 ? DEFAULT_VALIDATOR : validator);
        }

        /**
         * Gives the same result as KeyboardModel(". . .", DEFAULT_VALIDATOR).
         */
        public KeyboardModel() {
            this((String) null, (Function1) null, 3, (DefaultConstructorMarker) null);
        }
    }

    public static final class HintModel {

        private final List<Card> cards;
        private final String combo;
        private final String title;

        public List<Card> getCards() {
            return this.cards;
        }

        public String getCombo() {
            return this.combo;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * Every argument is required here; the mask constructor is the way to get defaults.
         */
        public HintModel(String title, String combo, List<? extends Card> cards) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(combo, "combo");
            Intrinsics.checkNotNullParameter(cards, "cards");
            this.title = title;
            this.combo = combo;
            this.cards = (List) cards;
        }

        // Bits of mask select the defaults: 1 title, 2 combo, 4 cards
        public HintModel(String title, String combo, List cards, int mask, DefaultConstructorMarker marker) {
            // Mask 5 sets bits 1 and 4, so the title becomes an empty string and the cards an
            // empty list, while the given combo is kept.
            this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : combo, (mask & 4) != 0 ? CollectionsKt.emptyList() : cards);
        }

        /**
         * Builds a hint with an empty title, an empty combo and an empty card list, which matches
         * the placeholder the fragment builds with mask 7.
         */
        public HintModel() {
            this((String) null, (String) null, (List) null, 7, (DefaultConstructorMarker) null);
        }
    }
}
