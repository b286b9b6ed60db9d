/*
 * Abstract base for a state value; its one nested subclass, Idle, is a singleton exposed as
 * INSTANCE.
 */
package com.valrenia.athylps.resources.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SealedState {

    public static final class Idle extends SealedState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    private SealedState() {
    }

    public SealedState(DefaultConstructorMarker marker) {
        this();
    }
}
