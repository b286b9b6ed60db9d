/*
 * Immutable screen state for the outs exercise: the opponent, table and player cards, a keyboard
 * model and a hint model nested here, and an ad state. Each constructor checks its non-nullable
 * arguments before storing them. The nine-argument HintModel constructor and the five-argument
 * KeyboardModel constructor fill a default for every argument whose mask bit is set. copy and
 * copy$default build new instances instead of changing one. equals, hashCode and toString cover
 * all six top-level fields in declaration order.
 */
package com.valrenia.athylps.presentation.exercises.outs;

import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.OutCard;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardGridModel;
import com.valrenia.athylps.resources.state.SealedState;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseOutsUiModel {

    private final List<Card> npcCards;
    private final List<Card> tableCards;
    private final List<Card> playerCards;
    private final KeyboardModel keyboardModel;
    private final HintModel hintModel;
    private final SealedState adModel;

    public ExerciseOutsUiModel(
            List<? extends Card> npcCards,
            List<? extends Card> tableCards,
            List<? extends Card> playerCards,
            KeyboardModel keyboardModel,
            HintModel hintModel,
            SealedState adModel
    ) {
        // Each check fails on a null argument before any field is assigned, so the constructor
        // throws instead of returning a half-filled model.
        Intrinsics.checkNotNullParameter(npcCards, "npcCards");
        Intrinsics.checkNotNullParameter(tableCards, "tableCards");
        Intrinsics.checkNotNullParameter(playerCards, "playerCards");
        Intrinsics.checkNotNullParameter(keyboardModel, "keyboardModel");
        Intrinsics.checkNotNullParameter(hintModel, "hintModel");
        Intrinsics.checkNotNullParameter(adModel, "adModel");
        // The casts only narrow the wildcard type and the same list objects are stored. If a
        // caller later changes a mutable list it passed in, the change shows through this model.
        this.npcCards = (List<Card>) npcCards;
        this.tableCards = (List<Card>) tableCards;
        this.playerCards = (List<Card>) playerCards;
        this.keyboardModel = keyboardModel;
        this.hintModel = hintModel;
        this.adModel = adModel;
    }

    // Each set bit of the mask keeps the source model's value for that argument.
    public static ExerciseOutsUiModel copy$default(
            ExerciseOutsUiModel model,
            List npcCards,
            List tableCards,
            List playerCards,
            KeyboardModel keyboardModel,
            HintModel hintModel,
            SealedState adModel,
            int mask,
            Object unused
    ) {
        // For example, mask 62 (2+4+8+16+32) keeps every field except npcCards, so only the
        // npcCards argument is used. Mask 0 takes all six arguments, and mask 63 returns a copy
        // equal to the source. Arguments under set bits may be null, because they are dropped
        // before copy checks anything.
        return model.copy(
                (mask & 1) != 0 ? model.npcCards : npcCards,
                (mask & 2) != 0 ? model.tableCards : tableCards,
                (mask & 4) != 0 ? model.playerCards : playerCards,
                (mask & 8) != 0 ? model.keyboardModel : keyboardModel,
                (mask & 16) != 0 ? model.hintModel : hintModel,
                (mask & 32) != 0 ? model.adModel : adModel);
    }

    /**
     * The receiver is left unchanged. The same null checks run here and again in the constructor.
     */
    public final ExerciseOutsUiModel copy(
            List<? extends Card> npcCards,
            List<? extends Card> tableCards,
            List<? extends Card> playerCards,
            KeyboardModel keyboardModel,
            HintModel hintModel,
            SealedState adModel
    ) {
        Intrinsics.checkNotNullParameter(npcCards, "npcCards");
        Intrinsics.checkNotNullParameter(tableCards, "tableCards");
        Intrinsics.checkNotNullParameter(playerCards, "playerCards");
        Intrinsics.checkNotNullParameter(keyboardModel, "keyboardModel");
        Intrinsics.checkNotNullParameter(hintModel, "hintModel");
        Intrinsics.checkNotNullParameter(adModel, "adModel");
        return new ExerciseOutsUiModel(npcCards, tableCards, playerCards, keyboardModel, hintModel, adModel);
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

    /**
     * Hint content: a title, the player and npc combo strings, the player and npc valuable-card
     * lists, an optional kicker and the list of outs. Only kicker may be null. The class keeps
     * Object's equals and hashCode, so ExerciseOutsUiModel.equals treats two hint models as equal
     * only when they are the same instance.
     */
    public final static class HintModel {
        private final String title;
        private final String playerCombo;
        private final String npcCombo;
        private final List<Card> playerValuableCards;
        private final List<Card> npcValuableCards;
        private final Card kicker;
        private final List<OutCard> outs;

        /**
         * Mask 127 sets all seven bits (1+2+4+8+16+32+64), so every field gets its default. That
         * gives empty strings for the three texts, empty lists for both card lists and for outs,
         * and a null kicker.
         */
        public HintModel() {
            this(null, null, null, null, null, null, null, 127, null);
        }

        public HintModel(
                String title,
                String playerCombo,
                String npcCombo,
                List<? extends Card> playerValuableCards,
                List<? extends Card> npcValuableCards,
                Card kicker,
                List<OutCard> outs
        ) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(playerCombo, "playerCombo");
            Intrinsics.checkNotNullParameter(npcCombo, "npcCombo");
            Intrinsics.checkNotNullParameter(playerValuableCards, "playerValuableCards");
            Intrinsics.checkNotNullParameter(npcValuableCards, "npcValuableCards");
            Intrinsics.checkNotNullParameter(outs, "outs");
            this.title = title;
            this.playerCombo = playerCombo;
            this.npcCombo = npcCombo;
            this.playerValuableCards = (List<Card>) playerValuableCards;
            this.npcValuableCards = (List<Card>) npcValuableCards;
            this.kicker = kicker;
            this.outs = outs;
        }

        /**
         * Each set bit swaps its argument for the default before the null checks run, so a null
         * passed under a set bit is accepted. A null under a clear bit still fails, except for
         * kicker, which may be null either way.
         */
        public HintModel(
                String title, String playerCombo, String npcCombo, List playerValuableCards, List npcValuableCards, Card kicker, List outs,
                int mask,
                DefaultConstructorMarker marker
        ) {
            this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : playerCombo, (mask & 4) != 0 ? "" : npcCombo, (mask & 8) != 0 ? CollectionsKt.emptyList() : playerValuableCards, (mask & 16) != 0 ? CollectionsKt.emptyList() : npcValuableCards, (mask & 32) != 0 ? null : kicker, (mask & 64) != 0 ? CollectionsKt.emptyList() : outs);
        }

        public final Card getKicker() {
            return this.kicker;
        }

        public final String getNpcCombo() {
            return this.npcCombo;
        }

        public final List<Card> getNpcValuableCards() {
            return this.npcValuableCards;
        }

        public final List<OutCard> getOuts() {
            return this.outs;
        }

        public final String getPlayerCombo() {
            return this.playerCombo;
        }

        public final List<Card> getPlayerValuableCards() {
            return this.playerValuableCards;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    /**
     * Answer keyboard: a title, the variants exposed through getItems, and a String-to-Boolean
     * validator. Like HintModel it keeps Object's equals, so UI models compare keyboards by
     * identity.
     */
    public static final class KeyboardModel implements KeyboardGridModel<String> {
        private final String title;
        private final List<String> variants;
        private final Function1<String, Boolean> validator;

        /**
         * Mask 7 (1+2+4) applies all three defaults. The title becomes ". . .", the variants
         * become four "?" entries, and the validator becomes AlwaysFalseValidator.INSTANCE, which
         * returns false for every input.
         */
        public KeyboardModel() {
            this(null, null, null, 7, null);
        }

        public KeyboardModel(String title, List<String> variants, Function1<? super String, Boolean> validator) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(variants, "variants");
            Intrinsics.checkNotNullParameter(validator, "validator");
            this.title = title;
            this.variants = variants;
            this.validator = (Function1<String, Boolean>) validator;
        }

        /**
         * Bit 1 picks the default title, bit 2 the default variants and bit 4 the default
         * validator. The choice is made before the three-argument constructor runs its null
         * checks.
         */
        public KeyboardModel(String title, List variants, Function1 validator, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? ". . ." : title, (mask & 2) != 0 ? CollectionsKt.listOf(new String[]{"?", "?", "?", "?"}) : variants, (mask & 4) != 0 ? AlwaysFalseValidator.INSTANCE : validator);
        }

        @Override
        public Function1<String, Boolean> getValidator() {
            return this.validator;
        }

        @Override
        public List<String> getItems() {
            return this.variants;
        }

        @Override
        public String getTitle() {
            return this.title;
        }
    }

    /**
     * Compares the six fields in order and stops at the first difference. Intrinsics.areEqual
     * treats two nulls as equal and otherwise calls equals, so the card lists compare by content
     * while the nested models compare by identity.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExerciseOutsUiModel)) {
            return false;
        }
        ExerciseOutsUiModel other = (ExerciseOutsUiModel) o;
        if (!Intrinsics.areEqual(this.npcCards, other.npcCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableCards, other.tableCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerCards, other.playerCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyboardModel, other.keyboardModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintModel, other.hintModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adModel, other.adModel)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six field hashes with multiplier 31, over the same fields equals compares, and int
     * overflow wraps silently. If every field hash were 1, the steps give 32, 993, 30784, 954305
     * and finally 29583456.
     */
    public int hashCode() {
        return (((((((((this.npcCards.hashCode() * 31) + this.tableCards.hashCode()) * 31) + this.playerCards.hashCode()) * 31) + this.keyboardModel.hashCode()) * 31) + this.hintModel.hashCode()) * 31) + this.adModel.hashCode();
    }

    /**
     * Each field prints through its own toString, so the nested models appear in Object's default
     * class-name-and-hash form.
     */
    public String toString() {
        return "ExerciseOutsUiModel(npcCards=" + this.npcCards + ", tableCards=" + this.tableCards + ", playerCards=" + this.playerCards + ", keyboardModel=" + this.keyboardModel + ", hintModel=" + this.hintModel + ", adModel=" + this.adModel + ')';
    }
}
