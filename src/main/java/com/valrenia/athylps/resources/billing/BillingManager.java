/*
 * Sells and verifies one in-app product, id "premium", through the Play Billing client and
 * publishes ownership as an RxJava stream. startConnection must run first: a successful setup
 * raises the premium flag and queries existing purchases. queryPremiumProducts proceeds only while
 * that flag is set, fetching product details and launching the purchase flow. Bought but
 * unacknowledged purchases, whether found by the query or returned to onPurchasesUpdated, are
 * acknowledged. The stream turns Owned when an acknowledgement succeeds or when the query finds an
 * already acknowledged purchase. Billing failures go to Crashlytics as Throwables holding the
 * debug message.
 */
package com.valrenia.athylps.resources.billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.valrenia.athylps.billing.PurchaseState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class BillingManager implements PurchasesUpdatedListener {
    public static final Companion Companion = new Companion(null);
    private final Activity activity;
    /**
     * Built with this object as its listener, so purchase-flow results arrive in
     * onPurchasesUpdated.
     */
    private final BillingClient billingClient;
    private final FirebaseCrashlytics crashlytics;
    // true while the billing client is connected
    private boolean premium;
    /**
     * Starts at Unowned and is only ever moved to Owned, never back.
     */
    private final BehaviorSubject<PurchaseState> userStatusSubject;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BillingManager(Activity activity, FirebaseCrashlytics firebaseCrashlytics) {
        this.activity = activity;
        this.crashlytics = firebaseCrashlytics;
        // enablePendingPurchases lets pending purchases reach the handlers, which leave them
        // unacknowledged.
        BillingClient client = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build();
        this.billingClient = client;
        BehaviorSubject<PurchaseState> subject = BehaviorSubject.createDefault(PurchaseState.Unowned.instance);
        this.userStatusSubject = subject;
    }

    /**
     * Ownership is published only from the async callback, so a purchase counts as Owned once Play
     * confirms the acknowledgement.
     */
    private final void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        this.billingClient.acknowledgePurchase(params, result -> onAcknowledgeResult(this, result));
    }

    private static final void onAcknowledgeResult(BillingManager billingManager, BillingResult billingResult) {
        // Code 0 is BillingResponseCode.OK; any other code is logged and leaves the state
        // unchanged.
        if (billingResult.getResponseCode() == 0) {
            billingManager.userStatusSubject.onNext(PurchaseState.Owned.instance);
        } else {
            billingManager.crashlytics.recordException(new Throwable(billingResult.getDebugMessage()));
        }
    }

    /**
     * The returned result only says whether the purchase screen opened; the purchase itself comes
     * later through onPurchasesUpdated.
     */
    private final void launchPurchaseFlow(ProductDetails productDetails) {
        List<BillingFlowParams.ProductDetailsParams> productDetailsParams = CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParams).build();
        BillingResult billingResult = this.billingClient.launchBillingFlow(this.activity, billingFlowParams);
        if (billingResult.getResponseCode() != 0) {
            this.crashlytics.recordException(new Throwable(billingResult.getDebugMessage()));
        }
    }

    private final void queryInAppPurchases() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
        this.billingClient.queryPurchasesAsync(params, (result, purchases) -> onPurchasesQueried(this, result, purchases));
    }

    /**
     * Inspects only the first purchase. No purchase leaves the state alone, and an acknowledged
     * one publishes Owned. One in state 1 (PURCHASED) is acknowledged first, and any other state,
     * such as pending, is ignored.
     */
    private static final void onPurchasesQueried(BillingManager billingManager, BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == 0) {
            Purchase purchase = CollectionsKt.firstOrNull(list);
            if (purchase == null) {
                return;
            }
            if (purchase.isAcknowledged()) {
                billingManager.userStatusSubject.onNext(PurchaseState.Owned.instance);
            } else if (purchase.getPurchaseState() == 1) {
                billingManager.acknowledgePurchase(purchase);
            }
        } else {
            billingManager.crashlytics.recordException(new Throwable(billingResult.getDebugMessage()));
        }
    }

    private static final void onProductDetailsQueried(BillingManager billingManager, BillingResult billingResult, List<ProductDetails> list) {
        if (billingResult.getResponseCode() == 0) {
            // Expects at least one product for the id; first throws NoSuchElementException on an
            // empty list.
            ProductDetails productDetails = CollectionsKt.first(list);
            billingManager.launchPurchaseFlow(productDetails);
            return;
        }
        billingManager.crashlytics.recordException(new Throwable(billingResult.getDebugMessage()));
    }

    public final Observable<PurchaseState> getUserStatus() {
        // hide gives a read-only view, so subscribers cannot push states into the subject.
        Observable<PurchaseState> observable = this.userStatusSubject.hide();
        return observable;
    }

    /**
     * Skips a null list. The first purchase is acknowledged only for an OK result, state 1 and no
     * prior acknowledgement, so an already acknowledged purchase publishes nothing here.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Purchase purchase = null;
        if (list != null) {
            purchase = CollectionsKt.first(list);
        }
        if (purchase != null && billingResult.getResponseCode() == 0 && !purchase.isAcknowledged() && purchase.getPurchaseState() == 1) {
            acknowledgePurchase(purchase);
        }
    }

    public final void queryPremiumProducts() {
        // Silently does nothing until a setup succeeds and again after any disconnect, so callers
        // must wait for startConnection to finish.
        if (this.premium) {
            List<QueryProductDetailsParams.Product> products = CollectionsKt.listOf(QueryProductDetailsParams.Product.newBuilder().setProductId("premium").setProductType("inapp").build());
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
            this.billingClient.queryProductDetailsAsync(params, (result, productDetailsList) -> onProductDetailsQueried(this, result, productDetailsList));
        }
    }

    public final void startConnection() {
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // No reconnect happens here; product queries stay blocked until startConnection
                // succeeds again.
                premium = false;
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    premium = true;
                    queryInAppPurchases();
                } else {
                    premium = false;
                    crashlytics.recordException(new Throwable(billingResult.getDebugMessage()));
                }
            }
        });
    }
}
