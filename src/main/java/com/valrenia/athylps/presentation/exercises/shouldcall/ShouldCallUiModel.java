/*
 * Holds what one should-call exercise needs on screen. ShouldCallPresenter builds it with hole
 * cards only, taking the table cards out of each hand, and when opponent cards are hidden it
 * copies the model with npcCards replaced by hidden placeholders. The nested KeyboardModel and
 * HintModel each have an extra constructor that takes an int mask and a DefaultConstructorMarker:
 * each set bit swaps the matching argument for a default, which is the shape Kotlin uses for
 * default arguments. No constructor here checks for null, and lists are stored as passed.
 */
package com.valrenia.athylps.presentation.exercises.shouldcall;

import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.OutCard;
import com.valrenia.athylps.resources.state.SealedState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * UI state for one should-call exercise: the cards on the table, the pot and the opponent's bet,
 * the yes/no keyboard, the hint and the ad state.
 */
public final class ShouldCallUiModel {
    /**
     * Opponent hole cards, or the same number of Card.HiddenCard placeholders when the presenter
     * hides them.
     */
    private final List<Card> npcCards;

    /**
     * Community cards, shared by both hands and kept as the round supplied them.
     */
    private final List<Card> tableCards;

    private final List<Card> playerCards;

    /**
     * Pot size, copied from the round's bank.
     */
    private final int bank;

    private final int opponentBet;

    private final KeyboardModel keyboardModel;

    private final HintModel hintModel;

    private final SealedState adModel;

    /**
     * The casts only change the generic type; each list stays the same object, so later changes to
     * a caller's list show up here.
     */
    public ShouldCallUiModel(List<? extends Card> npcCards, List<? extends Card> tableCards, List<? extends Card> playerCards, int bank, int opponentBet, KeyboardModel keyboardModel, HintModel hintModel, SealedState adModel) {
        this.npcCards = (List<Card>) npcCards;
        this.tableCards = (List<Card>) tableCards;
        this.playerCards = (List<Card>) playerCards;
        this.bank = bank;
        this.opponentBet = opponentBet;
        this.keyboardModel = keyboardModel;
        this.hintModel = hintModel;
        this.adModel = adModel;
    }

    public final SealedState getAdModel() {
        return this.adModel;
    }

    public final int getBank() {
        return this.bank;
    }

    public final HintModel getHintModel() {
        return this.hintModel;
    }

    public final KeyboardModel getKeyboardModel() {
        return this.keyboardModel;
    }

    /**
     * Returned as stored; showExerciseWithHiddenCards reads its size to build the hidden list.
     */
    public final List<Card> getNpcCards() {
        return this.npcCards;
    }

    public final int getOpponentBet() {
        return this.opponentBet;
    }

    public final List<Card> getPlayerCards() {
        return this.playerCards;
    }

    public final List<Card> getTableCards() {
        return this.tableCards;
    }

    /**
     * Yes/no keyboard: a title and a validator that judges the pressed answer.
     */
    public static final class KeyboardModel {
        // Default validator: accepts no answer
        private static final Function1<Boolean, Boolean> DEFAULT_VALIDATOR = it -> Boolean.FALSE;

        private final String title;

        /**
         * Takes the yes/no answer as a Boolean and returns the verdict on it.
         */
        private final Function1<Boolean, Boolean> validator;

        public KeyboardModel(String title, Function1<? super Boolean, Boolean> validator) {
            this.title = title;
            this.validator = (Function1<Boolean, Boolean>) validator;
        }

        /**
         * Bit 1 defaults the title to ". . .", bit 2 defaults the validator to one that rejects
         * every answer. The marker argument is never read.
         */
        public KeyboardModel(String title, Function1 validator, int mask, DefaultConstructorMarker marker) {
            // Example: mask 3 ignores both arguments and gives ". . ." with the always-false
            // validator; mask 2 keeps the given title but still replaces the validator.
            this((mask & 1) != 0 ? ". . ." : title, (mask & 2) != 0 ? DEFAULT_VALIDATOR : validator);
        }

        public final String getTitle() {
            return this.title;
        }

        public final Function1<Boolean, Boolean> getValidator() {
            return this.validator;
        }
    }

    /**
     * Hint content: the answer, both hands with their deciding cards, the outs, the kicker and
     * the odds, pot-odds and summary texts.
     */
    public static final class HintModel {
        private final String title;

        private final String hint;

        private final String playerCombo;

        private final String npcCombo;

        private final List<Card> playerValuableCards;

        private final List<Card> npcValuableCards;

        private final List<OutCard> outs;

        /**
         * May be null; mask bit 0x80 sets it to null.
         */
        private final Card kicker;

        private final String oddsRationale;

        private final String potOddsRationale;

        private final String summary;

        /**
         * Mask 2047 sets all eleven bits: empty texts, empty lists and no kicker.
         */
        public HintModel() {
            // The eleven null arguments are never read, because each set bit replaces its argument
            // before the main constructor runs.
            this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
        }

        /**
         * Values are stored as passed with no null check, so a caller using this constructor
         * directly can leave any field null.
         */
        public HintModel(String title, String hint, String playerCombo, String npcCombo, List<? extends Card> playerValuableCards, List<? extends Card> npcValuableCards, List<OutCard> outs, Card kicker, String oddsRationale, String potOddsRationale, String summary) {
            this.title = title;
            this.hint = hint;
            this.playerCombo = playerCombo;
            this.npcCombo = npcCombo;
            this.playerValuableCards = (List<Card>) playerValuableCards;
            this.npcValuableCards = (List<Card>) npcValuableCards;
            this.outs = outs;
            this.kicker = kicker;
            this.oddsRationale = oddsRationale;
            this.potOddsRationale = potOddsRationale;
            this.summary = summary;
        }

        /**
         * Bits 1 to 0x400 follow the parameter order. The kicker is the only field whose
         * default is null.
         */
        public HintModel(String title, String hint, String playerCombo, String npcCombo, List playerValuableCards, List npcValuableCards, List outs, Card kicker, String oddsRationale, String potOddsRationale, String summary, int mask, DefaultConstructorMarker marker) {
            // The bit for the nth parameter is 1 shifted left by n minus 1, so summary, the
            // eleventh, is 0x400. Example: mask 0x81 (129) gives an empty title and a null kicker
            // and passes the other nine arguments through unchanged.
            this((mask & 1) != 0 ? "" : title,
                    (mask & 2) != 0 ? "" : hint,
                    (mask & 4) != 0 ? "" : playerCombo,
                    (mask & 8) != 0 ? "" : npcCombo,
                    (mask & 0x10) != 0 ? CollectionsKt.emptyList() : playerValuableCards,
                    (mask & 0x20) != 0 ? CollectionsKt.emptyList() : npcValuableCards,
                    (mask & 0x40) != 0 ? CollectionsKt.emptyList() : outs,
                    (mask & 0x80) != 0 ? null : kicker,
                    (mask & 0x100) != 0 ? "" : oddsRationale,
                    (mask & 0x200) != 0 ? "" : potOddsRationale,
                    (mask & 0x400) != 0 ? "" : summary);
        }

        public final String getHint() {
            return this.hint;
        }

        public final List<Card> getNpcValuableCards() {
            return this.npcValuableCards;
        }

        public final String getNpcCombo() {
            return this.npcCombo;
        }

        public final String getOddsRationale() {
            return this.oddsRationale;
        }

        public final List<OutCard> getOuts() {
            return this.outs;
        }

        public final List<Card> getPlayerValuableCards() {
            return this.playerValuableCards;
        }

        public final String getPlayerCombo() {
            return this.playerCombo;
        }

        public final String getPotOddsRationale() {
            return this.potOddsRationale;
        }

        /**
         * Callers must handle null here, which the default hint always produces.
         */
        public final Card getKicker() {
            return this.kicker;
        }

        public final String getSummary() {
            return this.summary;
        }

        public final String getTitle() {
            return this.title;
        }
    }
}
