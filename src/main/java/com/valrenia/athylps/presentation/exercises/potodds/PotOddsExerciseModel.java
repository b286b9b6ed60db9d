/*
 * Holds what one pot odds exercise needs on screen; the presenter's buildModel creates it and the
 * fragment's showExercise reads it. The pot and bet go to the table view, while the keyboard, hint
 * and ad parts go to the pager adapter. KeyboardModel supplies the keyboard grid's title, key
 * labels and answer validator, and HintModel carries the hint texts. The no-argument constructors
 * of both nested classes give the placeholder pages the fragment shows before the first exercise
 * arrives.
 */
package com.valrenia.athylps.presentation.exercises.potodds;

import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardGridModel;
import com.valrenia.athylps.resources.state.SealedState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * UI state for one pot odds exercise: the pot and the opponent's bet, the answer keyboard, the
 * hint and the ad state.
 */
public final class PotOddsExerciseModel {
    /**
     * The pot; the fragment passes it to the table before opponentBet.
     */
    private final int bank;
    private final int opponentBet;
    private final KeyboardModel keyboardModel;
    private final HintModel hintModel;
    private final SealedState adModel;

    /**
     * The two amounts are not range-checked; only the three object parts must be non-null.
     */
    public PotOddsExerciseModel(int bank, int opponentBet, KeyboardModel keyboardModel, HintModel hintModel, SealedState adModel) {
        Intrinsics.checkNotNullParameter(keyboardModel, "keyboardModel");
        Intrinsics.checkNotNullParameter(hintModel, "hintModel");
        Intrinsics.checkNotNullParameter(adModel, "adModel");
        this.bank = bank;
        this.opponentBet = opponentBet;
        this.keyboardModel = keyboardModel;
        this.hintModel = hintModel;
        this.adModel = adModel;
    }

    public final int getBank() {
        return this.bank;
    }

    public final int getOpponentBet() {
        return this.opponentBet;
    }

    public final KeyboardModel getKeyboardModel() {
        return this.keyboardModel;
    }

    public final HintModel getHintModel() {
        return this.hintModel;
    }

    public final SealedState getAdModel() {
        return this.adModel;
    }

    public static final class KeyboardModel implements KeyboardGridModel<String> {
        private final String title;
        private final List<String> variants;
        /**
         * Takes a pressed variant's text and returns a Boolean verdict; the placeholder's version
         * returns false for every string.
         */
        private final Function1<String, Boolean> validator;

        /**
         * Placeholder keyboard shown before the first exercise: a ". . ." title, four "?" variants
         * and a validator that rejects every answer.
         */
        public KeyboardModel() {
            this(". . .", CollectionsKt.listOf("?", "?", "?", "?"), answer -> false);
        }

        /**
         * All three arguments must be non-null; the variants list is kept as given.
         */
        public KeyboardModel(String title, List<String> variants, Function1<? super String, Boolean> validator) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(variants, "variants");
            Intrinsics.checkNotNullParameter(validator, "validator");
            this.title = title;
            this.variants = variants;
            // The cast only narrows the wildcard type; the same function object is stored.
            this.validator = (Function1<String, Boolean>) validator;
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
     * Hint content: the page title and the text that works the pot odds out.
     */
    public static final class HintModel {
        private final String title;
        private final String potOddsRationale;

        /**
         * Empty hint shown before the first exercise.
         */
        public HintModel() {
            // Both the title and the rationale are empty strings.
            this("", "");
        }

        public HintModel(String title, String potOddsRationale) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(potOddsRationale, "potOddsRationale");
            this.title = title;
            this.potOddsRationale = potOddsRationale;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getPotOddsRationale() {
            return this.potOddsRationale;
        }
    }
}
