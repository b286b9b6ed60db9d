/*
 * Two purchase states, Owned and Unowned, each exposed as one shared static instance. isOwned and
 * isUnowned test the runtime class with instanceof, so they agree with identity checks against
 * those instances.
 */
package com.valrenia.athylps.billing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PurchaseState {

    public static final class Owned extends PurchaseState {
        public static final Owned instance = new Owned();

        private Owned() {
            super(null);
        }
    }

    public static final class Unowned extends PurchaseState {
        public static final Unowned instance = new Unowned();

        private Unowned() {
            super(null);
        }
    }

    private PurchaseState() {
    }

    /**
     * Both nested states call this with null. The marker argument is ignored and the call only
     * delegates to the private constructor.
     */
    public PurchaseState(DefaultConstructorMarker marker) {
        this();
    }

    public final boolean isOwned() {
        return this instanceof Owned;
    }

    public final boolean isUnowned() {
        return this instanceof Unowned;
    }
}
