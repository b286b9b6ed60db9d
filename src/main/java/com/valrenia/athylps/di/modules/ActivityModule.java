/*
 * Supplies billing objects for the main activity: a BillingManager built from the activity and
 * Crashlytics, then wrapped in a BillingPresenter exposed as the BillingContract.
 */
package com.valrenia.athylps.di.modules;

import com.valrenia.athylps.resources.billing.BillingManager;
import com.valrenia.athylps.billing.BillingContract;
import com.valrenia.athylps.billing.BillingPresenter;
import com.valrenia.athylps.presentation.main.MainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class ActivityModule {
  public static BillingManager provideBillingManager(MainActivity activity, FirebaseCrashlytics firebaseCrashlytics) {
    return new BillingManager(activity, firebaseCrashlytics);
  }

  /**
   * Each call wraps the given manager in a new presenter.
   */
  public static BillingContract provideBillingHandler(BillingManager billingManager) {
    return new BillingPresenter(billingManager);
  }
}
