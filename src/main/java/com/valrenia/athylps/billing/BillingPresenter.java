package com.valrenia.athylps.billing;

import com.valrenia.athylps.resources.billing.BillingManager;

import d.a.f_2;

import f.r.d.k;

/**
 * Thin adapter that passes every contract call to the billing manager and keeps no state of its
 * own.
 */
public final class BillingPresenter implements BillingContract {
    private final BillingManager billingManager;

    public BillingPresenter(BillingManager billingManager) {
        k.f(billingManager, "billingManager");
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
    public f_2<PurchaseState> observePurchases() {
        // Purchase updates come straight from the manager's user status stream.
        return billingManager.getUserStatus();
    }
}
