package com.valrenia.athylps.billing;

import d.a.f_2;

/**
 * Connection lifecycle plus a stream of purchase states for the caller to observe.
 */
public interface BillingContract {

    void connect();

    f_2<PurchaseState> observePurchases();

    void disconnect();
}
