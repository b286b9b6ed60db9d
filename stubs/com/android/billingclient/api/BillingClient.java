/*
 * Stand-in for Play Billing's BillingClient. It answers unpaid: no purchase is owned and the purchase
 * flow ends as if the user cancelled it. Only BillingTestHook, called by a test, makes the purchase
 * query answer with an owned purchase. Listeners are called back at once, on the caller's thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_NOT_OWNED = 8;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(OK, ""));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        Purchase owned = BillingTestHook.ownedPurchase;
        List<Purchase> purchases = owned == null ? Collections.<Purchase>emptyList() : Collections.singletonList(owned);
        responseListener.onQueryPurchasesResponse(new BillingResult(OK, ""), purchases);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        // Every product asked about gets details here, known or not, while Play Billing returns
        // details only for products set up for the app.
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        responseListener.onProductDetailsResponse(new BillingResult(OK, ""), details);
    }

    /**
     * The flow "opens" and the user backs out: the update listener hears USER_CANCELED, no purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        listener.onPurchasesUpdated(new BillingResult(USER_CANCELED, "User canceled (stand-in)"), null);
        return new BillingResult(OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase owned = BillingTestHook.ownedPurchase;
        if (owned != null && owned.getPurchaseToken().equals(params.purchaseToken)) {
            owned.acknowledged = true;
            responseListener.onAcknowledgePurchaseResponse(new BillingResult(OK, ""));
        } else {
            responseListener.onAcknowledgePurchaseResponse(new BillingResult(ITEM_NOT_OWNED, "Item not owned"));
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
