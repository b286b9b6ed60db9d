/*
 * Serializable row for the competition result dialog that holds a title and a value text. Both
 * must be non-null when the item is created, and they never change afterwards.
 */
package com.valrenia.athylps.presentation.exercises.result;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ResultItem implements Serializable {

        private final String title;
        private final String value;

        /**
         * Both strings reach ResultHolder.bind unchanged and are shown as they are.
         */
        public ResultItem(String title, String value) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            this.title = title;
            this.value = value;
        }

        public final String getTitle() {
            return title;
        }

        public final String getValue() {
            return value;
        }
    }
