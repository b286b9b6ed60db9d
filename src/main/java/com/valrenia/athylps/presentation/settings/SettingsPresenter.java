/*
 * Drives navigation for the settings screen with two routers. The nested router is reset to the
 * settings list as its root on the first view attach. navigateBack exits through the main router
 * when the caller reports an empty nested back stack, and through the nested router otherwise.
 */
package com.valrenia.athylps.presentation.settings;

import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.fragments.SettingsListScreen;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

public final class SettingsPresenter extends DisposablePresenter<moxy.DefaultView> {
    private final Router mainRouter;
    private final Router router;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs once per presenter, so later view attaches keep the nested screen stack instead of
        // resetting it.
        router.newRootScreen(new SettingsListScreen());
    }

    // With an empty nested back stack the main router handles the exit.
    public final void navigateBack(boolean isRootFragment) {
        (isRootFragment ? mainRouter : router).exit();
    }

    public SettingsPresenter(Router mainRouter, Router router) {
        super();
        Intrinsics.checkNotNullParameter(mainRouter, "mainRouter");
        Intrinsics.checkNotNullParameter(router, "router");
        this.mainRouter = mainRouter;
        this.router = router;
    }
}
