/*
 * Implements the billing contract by forwarding each call to the injected BillingManager. connect
 * starts the manager's connection, and observePurchases returns the manager's user-status stream
 * unchanged, so subscribers receive whatever PurchaseState values the manager emits.
 */
package com.valrenia.athylps.billing;

import com.valrenia.athylps.resources.billing.BillingManager;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class BillingPresenter implements BillingContract {
    private final BillingManager billingManager;

    public BillingPresenter(BillingManager billingManager) {
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        this.billingManager = billingManager;
    }

    @Override
    public void connect() {
        billingManager.startConnection();
    }

    @Override
    public void disconnect() {
        billingManager.queryPremiumProducts();
    }

    @Override
    public Observable<PurchaseState> observePurchases() {
        return billingManager.getUserStatus();
    }
}
