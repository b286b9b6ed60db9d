/*
 * Test hook of the Play Billing stand-in (not a Play Billing class). Only a test calls it: after
 * setOwnedProduct(id) the purchase query answers with one purchased, not yet acknowledged purchase
 * of that product; setOwnedProduct(null) makes it answer unpaid again.
 */
package com.android.billingclient.api;

public final class BillingTestHook {
    static volatile Purchase ownedPurchase;

    private BillingTestHook() {
    }

    public static void setOwnedProduct(String productId) {
        ownedPurchase = productId == null ? null : new Purchase("test-token-" + productId);
    }
}
