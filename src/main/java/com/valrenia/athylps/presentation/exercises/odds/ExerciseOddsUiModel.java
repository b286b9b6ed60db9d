/*
 * Holds the data needed to draw one odds exercise: the opponent, table and player card lists, a
 * keyboard model of answer variants, a hint model and an ad state. Every field is final, so a
 * change means building a new instance through copy or copy$default, which keeps the fields not
 * named in its mask. equals and hashCode cover all six fields in the same order, so two models
 * with equal values count as the same. The nested KeyboardModel and HintModel fill in defaults
 * through constructors that take a bit mask, one bit per parameter.
 */
package com.valrenia.athylps.presentation.exercises.odds;

import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.OutCard;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardGridModel;
import com.valrenia.athylps.resources.state.SealedState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExerciseOddsUiModel {
    private final List<Card> npcCards;

    private final List<Card> tableCards;

    private final List<Card> playerCards;

    /**
     * Answer keyboard: a title, the answer variants and the function that is applied to an answer
     * string.
     */
    private final KeyboardModel keyboardModel;

    private final HintModel hintModel;

    private final SealedState adModel;

    public ExerciseOddsUiModel(List<? extends Card> npcCards, List<? extends Card> tableCards, List<? extends Card> playerCards, KeyboardModel keyboardModel, HintModel hintModel, SealedState adModel) {
        // The casts only drop the wildcard from the declared type. Each list is stored as passed
        // and not copied, so a caller that later changes its list also changes what this model
        // returns.
        this.npcCards = (List<Card>) npcCards;
        this.tableCards = (List<Card>) tableCards;
        this.playerCards = (List<Card>) playerCards;
        this.keyboardModel = keyboardModel;
        this.hintModel = hintModel;
        this.adModel = adModel;
    }

    /**
     * Builds a new model from all six arguments and takes nothing from this instance; to keep some
     * current values, go through copy$default.
     */
    public final ExerciseOddsUiModel copy(List<? extends Card> npcCards, List<? extends Card> tableCards, List<? extends Card> playerCards, KeyboardModel keyboardModel, HintModel hintModel, SealedState adModel) {
        return new ExerciseOddsUiModel(npcCards, tableCards, playerCards, keyboardModel, hintModel, adModel);
    }

    /**
     * Each set bit in mask replaces the matching argument with this model's current value: 1
     * npcCards, 2 tableCards, 4 playerCards, 8 keyboardModel, 0x10 hintModel, 0x20 adModel.
     * Example: mask 0x37 (1+2+4+0x10+0x20) keeps everything except keyboardModel, which comes from
     * the argument. A clear bit keeps the argument, null included. The last parameter is never
     * read.
     */
    public static ExerciseOddsUiModel copy$default(ExerciseOddsUiModel model, List npcCards, List tableCards, List playerCards, KeyboardModel keyboardModel, HintModel hintModel, SealedState adModel, int mask, Object unused) {
        if ((mask & 1) != 0) {
            npcCards = model.npcCards;
        }
        if ((mask & 2) != 0) {
            tableCards = model.tableCards;
        }
        if ((mask & 4) != 0) {
            playerCards = model.playerCards;
        }
        if ((mask & 8) != 0) {
            keyboardModel = model.keyboardModel;
        }
        if ((mask & 0x10) != 0) {
            hintModel = model.hintModel;
        }
        if ((mask & 0x20) != 0) {
            adModel = model.adModel;
        }
        // copy ignores the fields of the model it is called on, so the result depends only on the
        // merged arguments.
        return model.copy(npcCards, tableCards, playerCards, keyboardModel, hintModel, adModel);
    }

    public final SealedState getAdModel() {
        return this.adModel;
    }

    public final HintModel getHintModel() {
        return this.hintModel;
    }

    public final KeyboardModel getKeyboardModel() {
        return this.keyboardModel;
    }

    public final List<Card> getNpcCards() {
        return this.npcCards;
    }

    public final List<Card> getPlayerCards() {
        return this.playerCards;
    }

    public final List<Card> getTableCards() {
        return this.tableCards;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first, then compares the fields in declaration order and stops at the
        // first mismatch. Intrinsics.areEqual counts two nulls as equal and otherwise calls
        // equals.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExerciseOddsUiModel)) {
            return false;
        }
        ExerciseOddsUiModel other = (ExerciseOddsUiModel) o;
        if (!Intrinsics.areEqual(npcCards, other.npcCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(tableCards, other.tableCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(playerCards, other.playerCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(keyboardModel, other.keyboardModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(hintModel, other.hintModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(adModel, other.adModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes as h = h * 31 + next, starting from npcCards. These are the
        // same fields that equals compares, so equal models give equal hashes.
        return ((((npcCards.hashCode() * 31 + tableCards.hashCode()) * 31 + playerCards.hashCode()) * 31 + keyboardModel.hashCode()) * 31 + hintModel.hashCode())
                * 31 + adModel.hashCode();
    }

    @Override
    public String toString() {
        return "ExerciseOddsUiModel(npcCards=" + npcCards + ", tableCards=" + tableCards + ", playerCards=" + playerCards + ", keyboardModel="
                + keyboardModel + ", hintModel=" + hintModel + ", adModel=" + adModel + ")";
    }

    /**
     * Keyboard data for the shared keyboard grid: getItems exposes variants as the grid items,
     * getTitle gives the heading and getValidator gives the function applied to an answer.
     */
    public static final class KeyboardModel implements KeyboardGridModel<String> {
        private final String title;

        private final List<String> variants;

        private final Function1<String, Boolean> validator;

        public KeyboardModel() {
            // Mask 7 is bits 1, 2 and 4 together, so the masked constructor ignores all three null
            // arguments and uses every default.
            this(null, null, null, 7, null);
        }

        public KeyboardModel(String title, List<String> variants, Function1<? super String, Boolean> validator) {
            this.title = title;
            this.variants = variants;
            this.validator = (Function1<String, Boolean>) validator;
        }

        /**
         * Bit 1 replaces title with ". . .", bit 2 replaces variants with a list of four "?"
         * entries, and bit 4 replaces validator with AlwaysFalseValidator.INSTANCE, which gives
         * false for every answer. A clear bit keeps the given argument. The marker is not read.
         */
        public KeyboardModel(String title, List variants, Function1 validator, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? ". . ." : title,
                    (mask & 2) != 0 ? CollectionsKt.listOf(new String[]{"?", "?", "?", "?"}) : variants,
                    (mask & 4) != 0 ? AlwaysFalseValidator.INSTANCE : validator);
        }

        @Override
        public Function1<String, Boolean> getValidator() {
            return validator;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public List<String> getItems() {
            return variants;
        }
    }

    /**
     * Hint content: the two combination names, the cards that make each side's combination, an
     * optional kicker, the out cards, and the odds text with its rationale.
     */
    public static final class HintModel {
        private final String title;

        private final String playerCombo;

        private final String npcCombo;

        private final List<Card> playerValuableCards;

        private final List<Card> npcValuableCards;

        /**
         * May be null. The default constructor leaves it null, while the other fields default to
         * empty strings or empty lists.
         */
        private final Card kicker;

        private final List<OutCard> outs;

        private final String odds;

        private final String oddsRationale;

        public HintModel() {
            // 511 is 0x1FF, so all nine mask bits are set and every argument is replaced by its
            // default: empty strings, empty lists and a null kicker.
            this(null, null, null, null, null, null, null, null, null, 511, null);
        }

        public HintModel(String title, String playerCombo, String npcCombo, List<? extends Card> playerValuableCards, List<? extends Card> npcValuableCards, Card kicker, List<OutCard> outs, String odds, String oddsRationale) {
            this.title = title;
            this.playerCombo = playerCombo;
            this.npcCombo = npcCombo;
            this.playerValuableCards = (List<Card>) playerValuableCards;
            this.npcValuableCards = (List<Card>) npcValuableCards;
            this.kicker = kicker;
            this.outs = outs;
            this.odds = odds;
            this.oddsRationale = oddsRationale;
        }

        public final Card getKicker() {
            return kicker;
        }

        public final List<Card> getNpcValuableCards() {
            return npcValuableCards;
        }

        public final String getNpcCombo() {
            return npcCombo;
        }

        public final String getOdds() {
            return odds;
        }

        public final String getOddsRationale() {
            return oddsRationale;
        }

        public final List<OutCard> getOuts() {
            return outs;
        }

        public final List<Card> getPlayerValuableCards() {
            return playerValuableCards;
        }

        public final String getPlayerCombo() {
            return playerCombo;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * Bits follow parameter order, from 1 for title up to 0x100 for oddsRationale. For
         * example, mask 0x20 alone keeps every given value but sets kicker to null. The marker is
         * not read.
         */
        public HintModel(String title, String playerCombo, String npcCombo, List playerValuableCards, List npcValuableCards, Card kicker, List outs, String odds, String oddsRationale, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : title,
                    (mask & 2) != 0 ? "" : playerCombo,
                    (mask & 4) != 0 ? "" : npcCombo,
                    (mask & 8) != 0 ? CollectionsKt.emptyList() : playerValuableCards,
                    (mask & 0x10) != 0 ? CollectionsKt.emptyList() : npcValuableCards,
                    (mask & 0x20) != 0 ? null : kicker,
                    (mask & 0x40) != 0 ? CollectionsKt.emptyList() : outs,
                    (mask & 0x80) != 0 ? "" : odds,
                    (mask & 0x100) != 0 ? "" : oddsRationale);
        }
    }
}
