package com.valrenia.athylps.presentation.settings;

import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.fragments.SettingsListScreen;

import f.r.d.k;

import h.a.a.f_2;

/**
 * mainRouter leaves settings; router navigates within the nested settings stack.
 */
public final class SettingsPresenter extends DisposablePresenter<b.a.a.b_2> {
    private final f_2 mainRouter;
    private final f_2 router;

    @Override
    protected void k() {
        super.k();
        // The first attach makes the settings list the root of the nested stack.
        router.e(new SettingsListScreen());
    }

    // With an empty nested back stack the main router handles the exit.
    public final void navigateBack(boolean isRootFragment) {
        (isRootFragment ? mainRouter : router).c();
    }

    public SettingsPresenter(f_2 mainRouter, f_2 router) {
        super();
        k.f(mainRouter, "mainRouter");
        k.f(router, "router");
        this.mainRouter = mainRouter;
        this.router = router;
    }
}
