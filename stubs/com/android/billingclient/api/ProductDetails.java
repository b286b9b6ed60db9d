/* Stand-in for Play Billing's ProductDetails: the product the stand-in client was asked about. */
package com.android.billingclient.api;

/**
 * Unlike Play Billing's class, this one offers no getters for its id, type or prices.
 */
public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
