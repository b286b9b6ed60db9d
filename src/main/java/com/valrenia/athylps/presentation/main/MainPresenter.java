/*
 * The activity's presenter does all its work in onFirstViewAttach. Moxy runs that once per
 * presenter, so an activity recreated on rotation neither reinitializes remote config, reconnects
 * billing nor resets navigation. The collaborators come in through the constructor and are held in
 * final fields.
 */
package com.valrenia.athylps.presentation.main;

import com.github.terrakok.cicerone.Router;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrenia.athylps.billing.BillingContract;
import com.valrenia.athylps.fragments.LauncherScreen;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.remoteconfig.RemoteConfigInitializer;

import moxy.MvpView;

/**
 * Starts billing and the remote config, and opens the launcher flow as the new root.
 */
public final class MainPresenter extends DisposablePresenter<MvpView> {
    private final ReviewManager reviewManager;
    private final BillingContract billingContract;
    private final RemoteConfigInitializer remoteConfigInitializer;
    private final Router router;
    private final FirebaseAnalytics analytics;

    public MainPresenter(ReviewManager reviewManager, BillingContract billingContract,
                         RemoteConfigInitializer remoteConfigInitializer, Router router, FirebaseAnalytics analytics) {
        this.reviewManager = reviewManager;
        this.billingContract = billingContract;
        this.remoteConfigInitializer = remoteConfigInitializer;
        this.router = router;
        this.analytics = analytics;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Remote config initialization and the billing connection are started before the first
        // navigation command is issued.
        remoteConfigInitializer.initialize();
        billingContract.connect();
        // newRootScreen clears the back stack, so the launcher becomes the only screen. If
        // MainActivity has not yet attached its navigator in onResumeFragments, the holder keeps
        // this command until it does.
        router.newRootScreen(new LauncherScreen());
    }
}
