/*
 * Contract for starting billing, observing purchase state, and disconnecting.
 */
package com.valrenia.athylps.billing;

import io.reactivex.Observable;

public interface BillingContract {

    void connect();

    Observable<PurchaseState> observePurchases();

    void disconnect();
}
