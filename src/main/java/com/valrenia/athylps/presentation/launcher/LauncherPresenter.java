/*
 * A navigation-only presenter that drives the router the launcher flow was given.
 */
package com.valrenia.athylps.presentation.launcher;

import com.github.terrakok.cicerone.Router;
import com.valrenia.athylps.fragments.SplashScreen;
import com.valrenia.athylps.presentation.common.DisposablePresenter;

import moxy.MvpView;

public final class LauncherPresenter extends DisposablePresenter<MvpView> {
    private final Router router;

    public LauncherPresenter(Router router) {
        this.router = router;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy calls onFirstViewAttach once per presenter, so a recreated fragment keeps its stack
        // instead of going back to the splash.
        router.newRootScreen(new SplashScreen());
    }
}
