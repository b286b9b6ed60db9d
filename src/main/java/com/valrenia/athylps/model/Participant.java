/*
 * Maps each participant of a round to a lowercase string key and back; fromKey scans the constants
 * in declaration order and returns the first whose key equals the argument.
 */
package com.valrenia.athylps.model;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Participant {
    PLAYER("player"),
    NPC("npc"),
    DRAW("draw");

    private final String key;

    private Participant(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matching is exact and case-sensitive: "npc" gives NPC, while "NPC", an unknown key or
         * null reaches the throw.
         */
        public final Participant fromKey(String key) {
            for (Participant participant : Participant.values()) {
                if (Intrinsics.areEqual(participant.getKey(), key)) {
                    return participant;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

}
